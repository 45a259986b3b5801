/*
 * A full-screen vertical shop panel that shows a title and up to three purchase options from a
 * ShopBean. Clicking an option checks its condition against the shared GameData singleton. If the
 * check passes, the panel shows a success toast, runs the option's action, then notifies the buy
 * listener; otherwise it shows an error toast. Option buttons do nothing until setShopBean has
 * been called, and the caller supplies the close handling.
 */
package com.melvomex.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvomex.game.activity.ToastHelper;
import com.melvomex.game.bean.ShopBean;
import com.melvomex.game.data.GameData;
import com.melvomex.game.script.ScriptHelper;
import com.vqssdk.R;

public class ShopView extends LinearLayout {

    private TextView titleView;
    private Button[] optionButtons;
    private View closeButton;
    private OnBuySuccessListener buyListener;

    public ShopView(Context context) {
        this(context, null);
    }

    public ShopView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.dialog_SDK_Activity);
        // Both -1 values mean MATCH_PARENT, so the panel fills its parent in width and height.
        setLayoutParams(new LayoutParams(-1, -1));

        // The layout must be inflated into this view before the findViewById calls below, or they
        // would return null.
        inflate(context, com.melvomex.magictower.R.layout.view_shop_layout, this);

        titleView = findViewById(com.melvomex.magictower.R.id.title);
        optionButtons = new Button[3];
        optionButtons[0] = findViewById(com.melvomex.magictower.R.id.option_0);
        optionButtons[1] = findViewById(com.melvomex.magictower.R.id.option_1);
        optionButtons[2] = findViewById(com.melvomex.magictower.R.id.option_2);
        closeButton = findViewById(com.melvomex.magictower.R.id.back_game);
    }

    public void setShopBean(ShopBean bean) {
        titleView.setText(bean.title);

        // Options must number at most three, one per button, or indexing past optionButtons
        // throws. Buttons beyond the option count are hidden, and the ones used are shown.
        for (int i = 0; i < optionButtons.length; i++) {
            optionButtons[i].setVisibility(i < bean.options.length ? VISIBLE : GONE);
        }
        for (int i = 0; i < bean.options.length; i++) {
            optionButtons[i].setText(bean.options[i].text);
            // The tag carries the option, so the single shared click listener can tell which
            // option was pressed.
            optionButtons[i].setTag(bean.options[i]);
            optionButtons[i].setOnClickListener(optionClickListener);
        }
    }

    public void setOnCloseListener(OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    public void setOnButtonClickListener(OnBuySuccessListener listener) {
        buyListener = listener;
    }

    /**
     * A click on a view whose tag is not a ShopOption is ignored entirely, with no toast.
     */
    private OnClickListener optionClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            GameData gameData = GameData.getInstance();
            if (tag instanceof ShopBean.ShopOption) {
                ShopBean.ShopOption option = (ShopBean.ShopOption) tag;
                if (ScriptHelper.checkCondition(gameData, option.condition)) {
                    ToastHelper.show(ToastHelper.ToastMessage.buySuccess);
                    // The action runs before the listener is called, so the listener sees the game
                    // state after the purchase.
                    ScriptHelper.executeAction(gameData, option.action);
                    if (buyListener != null) {
                        buyListener.onBuySuccess();
                    }
                } else {
                    ToastHelper.show(ToastHelper.ToastMessage.buyError);
                }
            }
        }
    };

    /**
     * Called only after a successful purchase; failed purchases only show a toast.
     */
    public interface OnBuySuccessListener {
        public void onBuySuccess();
    }
}
