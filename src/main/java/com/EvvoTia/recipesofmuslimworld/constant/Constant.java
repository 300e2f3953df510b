/*
 * Holds the settings preference name and its keys for the notification and book toggles, text
 * size, text color and text background color.
 */
package com.EvvoTia.recipesofmuslimworld.constant;

public class Constant {
    public static String SETTING_PREFERENCE = "settingPreference";
    public static String SETTING_NOTIFICATION_CHECK_KEY = "settingNotificationCheck";
    public static String SETTING_BOOK_CHECK_KEY = "settingBookCheck";
    public static String SETTING_TEXT_SIZE_KEY = "settingTextSize";
    public static String SETTING_TEXT_COLOR_KEY = "settingTextColor";
    public static String SETTING_TEXT_BG_COLOR_KEY = "settingTextBGColor";
}
