/*
 * Lists layout resource identifiers as public static final ints that code passes when inflating a
 * view or setting a screen's content. The abs__ and sherlock_ entries, plus main_progress_view and
 * sample_layout, carry inline values and are copied into reading classes at compile time. The
 * others are blank finals assigned in the static block and read from this class at run time.
 */
package com.brabelor.downloadmanager.android;

public final class R$layout
{
    public static final int abs__action_bar_home = 2130903041;
    public static final int abs__action_bar_tab = 2130903042;
    public static final int abs__action_bar_tab_bar_view = 2130903043;
    public static final int abs__action_bar_title_item = 2130903044;
    public static final int abs__action_menu_item_layout = 2130903045;
    public static final int abs__action_menu_layout = 2130903046;
    public static final int abs__action_mode_bar = 2130903047;
    public static final int abs__action_mode_close_item = 2130903048;
    public static final int abs__activity_chooser_view = 2130903049;
    public static final int abs__activity_chooser_view_list_item = 2130903050;
    public static final int abs__list_menu_item_checkbox = 2130903051;
    public static final int abs__list_menu_item_icon = 2130903052;
    public static final int abs__list_menu_item_radio = 2130903053;
    public static final int abs__popup_menu_item_layout = 2130903054;
    public static final int abs__screen_action_bar = 2130903055;
    public static final int abs__screen_action_bar_overlay = 2130903056;
    public static final int abs__screen_simple = 2130903057;
    public static final int abs__screen_simple_overlay_action_mode = 2130903058;
    public static final int abs__search_dropdown_item_icons_2line = 2130903059;
    public static final int abs__search_view = 2130903060;
    public static final int abs__simple_dropdown_hint = 2130903061;
    /**
     * download_complete_row, download_view, dynamic_layout_design, the four _details layouts and
     * tab_window are not constant expressions, so they cannot appear as switch case labels.
     */
    public static final int download_complete_row;
    public static final int download_view;
    public static final int dynamic_layout_design;
    public static final int folder_details;
    public static final int home_details;
    public static final int main_progress_view = 2130903090;
    public static final int sample_layout = 2130903093;
    public static final int settings_details;
    public static final int sherlock_spinner_dropdown_item = 2130903096;
    public static final int sherlock_spinner_item = 2130903097;
    public static final int stats_details;
    public static final int tab_window;

    /**
     * Assigns the eight blank finals once, at class initialization, for instance home_details to
     * 2130903087. Each of them needs exactly one assignment here or the class will not compile.
     */
    static
    {
        dynamic_layout_design = 2130903084;
        download_view = 2130903083;
        download_complete_row = 2130903082;
        home_details = 2130903087;
        tab_window = 2130903100;
        stats_details = 2130903099;
        settings_details = 2130903094;
        folder_details = 2130903085;
    }
}
