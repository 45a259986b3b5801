/*
 * Keeps one shared instance, reached through getInstance, whose hero map of named values is seen
 * by every caller.
 */
package com.melvomex.game.data;

import java.util.HashMap;
import java.util.Map;

public class GameData {

    private static final GameData instance = new GameData();

    // The hero's values by name; unset counts as 0.
    public final Map<String, Integer> hero = new HashMap<>();

    public static GameData getInstance() {
        return instance;
    }
}
