/*
 * Robolectric tests drive a ShopView with copies of one Potion option costing 25 gold for 800 hp,
 * checking labels, hidden rows, purchases and the close callback.
 */
package com.melvomex.game.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.melvomex.game.activity.ToastHelper;
import com.melvomex.game.bean.ShopBean;
import com.melvomex.game.data.GameData;
import com.melvomex.magictower.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopViewTest {

    private final ShopView view = new ShopView(RuntimeEnvironment.getApplication());
    private final ShopBean.ShopOption option = new ShopBean.ShopOption();
    private int calls;

    /**
     * Every row shares one option object whose fields are filled before setShopBean, and the first
     * option row is returned.
     */
    private View show(ShopBean.ShopOption... options) {
        ShopBean bean = new ShopBean();
        bean.title = "Shop";
        bean.options = options;
        option.text = "Potion";
        option.condition = "gold>=25";
        option.action = "gold-=25;hp+=800";
        view.setShopBean(bean);
        return view.findViewById(R.id.option_0);
    }

    @Test
    public void shows() {
        assertEquals("Potion", ((TextView) show(option, option, option)).getText());
        assertEquals("Shop", ((TextView) view.findViewById(R.id.title)).getText());
        show(option);
        // With only one option, the second row is expected to be hidden.
        assertEquals(View.GONE, view.findViewById(R.id.option_1).getVisibility());
    }

    @Test
    public void buys() {
        ToastHelper.init(view.getContext());
        view.setOnButtonClickListener(() -> calls++);
        View button = show(option);
        // 30 gold pays once: the first click leaves 5 gold and 800 hp, the second fails gold>=25,
        // and the listener is expected to count one call.
        GameData.getInstance().hero.put("gold", 30);
        button.performClick();
        button.performClick();
        assertEquals("{gold=5, hp=800}", GameData.getInstance().hero.toString());
        assertEquals(1, calls);
    }

    @Test
    public void closes() {
        view.setOnCloseListener(v -> calls++);
        view.findViewById(R.id.back_game).performClick();
        assertEquals(1, calls);
    }
}
