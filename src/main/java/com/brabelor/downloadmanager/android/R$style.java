/*
 * Holds style and theme resource identifiers as public static final ints, used to apply a theme, a
 * text appearance or a window animation by id. Every field except the four Animations_ variants is
 * initialized in its declaration and is therefore a compile-time constant copied into reading
 * classes. Those four are blank finals set in the static block, so they are read from this class
 * at run time and cannot be switch case labels.
 */
package com.brabelor.downloadmanager.android;

public final class R$style
{
    /**
     * Animations holds 2131427421 inline. Its four variants, set in the static block, follow
     * consecutively from 2131427422 to 2131427425 in the order TDLR, TDRL, DTLR, DTRL rather than
     * in declaration order.
     */
    public static final int Animations = 2131427421;
    public static final int Animations_DTLR;
    public static final int Animations_DTRL;
    public static final int Animations_TDLR;
    public static final int Animations_TDRL;
    /**
     * AppBaseTheme (2131427419) and AppTheme (2131427420) are inline constants. Renumbering either
     * one means every class that read it must be recompiled, since those classes still hold the
     * old number.
     */
    public static final int AppBaseTheme = 2131427419;
    public static final int AppTheme = 2131427420;
    /**
     * Names with a triple underscore are distinct from single-underscore names that look alike,
     * e.g. Sherlock___Theme is 2131427409 while Theme_Sherlock is 2131427412, so the exact name
     * matters.
     */
    public static final int Sherlock___TextAppearance_Small = 2131427398;
    public static final int Sherlock___Theme = 2131427409;
    public static final int Sherlock___Theme_DarkActionBar = 2131427411;
    public static final int Sherlock___Theme_Light = 2131427410;
    public static final int Sherlock___Widget_ActionBar = 2131427329;
    public static final int Sherlock___Widget_ActionMode = 2131427350;
    public static final int Sherlock___Widget_ActivityChooserView = 2131427358;
    public static final int Sherlock___Widget_Holo_DropDownItem = 2131427369;
    public static final int Sherlock___Widget_Holo_ListView = 2131427366;
    public static final int Sherlock___Widget_Holo_Spinner = 2131427363;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131427379;
    /**
     * The TextAppearance_ entries span 2131427382 to 2131427408 without following alphabetical
     * order; for example TextAppearance_Sherlock_Widget_ActionBar_Menu is 2131427382, while
     * TextAppearance_Sherlock is 2131427402.
     */
    public static final int TextAppearance_Sherlock = 2131427402;
    public static final int TextAppearance_Sherlock_Light_SearchResult = 2131427406;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131427408;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 2131427407;
    public static final int TextAppearance_Sherlock_Light_Small = 2131427400;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131427393;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131427395;
    public static final int TextAppearance_Sherlock_SearchResult = 2131427403;
    public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 2131427405;
    public static final int TextAppearance_Sherlock_SearchResult_Title = 2131427404;
    public static final int TextAppearance_Sherlock_Small = 2131427399;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131427382;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131427385;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131427386;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131427383;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131427384;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131427389;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131427390;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131427387;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131427388;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131427401;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131427397;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131427391;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131427392;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131427394;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131427396;
    /**
     * The Theme_Sherlock variants run from 2131427412 to 2131427416. The NoActionBar pair is out
     * of declaration order: Theme_Sherlock_NoActionBar (2131427415) sits below
     * Theme_Sherlock_Light_NoActionBar (2131427416).
     */
    public static final int Theme_Sherlock = 2131427412;
    public static final int Theme_Sherlock_Light = 2131427413;
    public static final int Theme_Sherlock_Light_DarkActionBar = 2131427414;
    public static final int Theme_Sherlock_Light_NoActionBar = 2131427416;
    public static final int Theme_Sherlock_NoActionBar = 2131427415;
    /**
     * Widget is 2131427328, the lowest value in this class, and the Widget_Sherlock_ entries that
     * follow range up to 2131427381.
     */
    public static final int Widget = 2131427328;
    public static final int Widget_Sherlock_ActionBar = 2131427330;
    public static final int Widget_Sherlock_ActionBar_Solid = 2131427331;
    public static final int Widget_Sherlock_ActionBar_TabBar = 2131427338;
    public static final int Widget_Sherlock_ActionBar_TabText = 2131427341;
    public static final int Widget_Sherlock_ActionBar_TabView = 2131427335;
    public static final int Widget_Sherlock_ActionButton = 2131427344;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 2131427346;
    public static final int Widget_Sherlock_ActionButton_Overflow = 2131427348;
    public static final int Widget_Sherlock_ActionMode = 2131427351;
    public static final int Widget_Sherlock_ActivityChooserView = 2131427359;
    public static final int Widget_Sherlock_Button_Small = 2131427361;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 2131427370;
    /**
     * Light and Inverse variants get separate identifiers, e.g.
     * Widget_Sherlock_Light_ActionBar_TabBar is 2131427339 and its Inverse is 2131427340, so each
     * must be referenced by its full name.
     */
    public static final int Widget_Sherlock_Light_ActionBar = 2131427332;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131427333;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131427334;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131427339;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131427340;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131427342;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131427343;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131427336;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131427337;
    public static final int Widget_Sherlock_Light_ActionButton = 2131427345;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131427347;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131427349;
    public static final int Widget_Sherlock_Light_ActionMode = 2131427352;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131427353;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 2131427360;
    public static final int Widget_Sherlock_Light_Button_Small = 2131427362;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131427371;
    public static final int Widget_Sherlock_Light_ListPopupWindow = 2131427355;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 2131427368;
    public static final int Widget_Sherlock_Light_PopupMenu = 2131427357;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131427373;
    public static final int Widget_Sherlock_Light_ProgressBar = 2131427375;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131427377;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131427381;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131427365;
    public static final int Widget_Sherlock_ListPopupWindow = 2131427354;
    public static final int Widget_Sherlock_ListView_DropDown = 2131427367;
    public static final int Widget_Sherlock_PopupMenu = 2131427356;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131427372;
    public static final int Widget_Sherlock_ProgressBar = 2131427374;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131427376;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131427380;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131427364;
    public static final int Widget_Sherlock_TextView_SpinnerItem = 2131427378;

    /**
     * Runs once, on first access to a blank-final field of this class. Each of the four
     * Animations_ fields must be assigned here exactly once for the class to compile, and because
     * the literals do not depend on one another, their order is free.
     */
    static
    {
        Animations_TDLR = 2131427422;
        Animations_TDRL = 2131427423;
        Animations_DTLR = 2131427424;
        Animations_DTRL = 2131427425;
    }
}
