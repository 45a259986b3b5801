/*
 * Checks and applies text scripts on the hero map: every name>=number term must hold, and each
 * name+=number or name-=number term is added in order.
 */
package com.melvomex.game.script;

import com.melvomex.game.data.GameData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScriptHelper {

    public static boolean checkCondition(GameData data, String condition) {
        Matcher m = Pattern.compile("(\\w+)>=(\\d+)").matcher(condition);
        while (m.find()) {
            if (data.hero.getOrDefault(m.group(1), 0) < Integer.parseInt(m.group(2))) {
                return false;
            }
        }
        return true;
    }

    public static void executeAction(GameData data, String action) {
        Matcher m = Pattern.compile("(\\w+)([+-])=(\\d+)").matcher(action);
        while (m.find()) {
            // The sign is joined to the digits, so gold-=25 adds -25; an absent key starts at that
            // value.
            data.hero.merge(m.group(1), Integer.parseInt(m.group(2) + m.group(3)), Integer::sum);
        }
    }
}
