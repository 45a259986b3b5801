/*
 * Holds a shop's title and options, each with text, condition and action strings.
 */
package com.melvomex.game.bean;

public class ShopBean {

    public String title;
    public ShopOption[] options;

    public static class ShopOption {
        public String text;
        public String condition;
        public String action;
    }
}
