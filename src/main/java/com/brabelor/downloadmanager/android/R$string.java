/*
 * Holds string resource identifiers. Every field except app_name is an inline compile-time
 * constant; app_name is a blank final given 2131361831 in the static block, so readers fetch it at
 * run time.
 */
package com.brabelor.downloadmanager.android;

public final class R$string
{
    public static final int Download_Manager = 2131361832;
    public static final int abs__action_bar_home_description = 2131361792;
    public static final int abs__action_bar_up_description = 2131361793;
    public static final int abs__action_menu_overflow_description = 2131361794;
    public static final int abs__action_mode_done = 2131361795;
    public static final int abs__activity_chooser_view_see_all = 2131361796;
    public static final int abs__activitychooserview_choose_application = 2131361797;
    public static final int abs__searchview_description_clear = 2131361802;
    public static final int abs__searchview_description_query = 2131361801;
    public static final int abs__searchview_description_search = 2131361800;
    public static final int abs__searchview_description_submit = 2131361803;
    public static final int abs__searchview_description_voice = 2131361804;
    public static final int abs__shareactionprovider_share_with = 2131361798;
    public static final int abs__shareactionprovider_share_with_application = 2131361799;
    public static final int app_name;
    public static final int hello = 2131361830;

    /**
     * Runs on first use of the class, and app_name must be assigned here exactly once.
     */
    static
    {
        app_name = 2131361831;
    }
}
