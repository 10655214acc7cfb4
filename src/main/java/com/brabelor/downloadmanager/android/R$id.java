/*
 * Holds integer identifiers for views, plus a few fields named like display options, as public
 * static final ints that other classes pass to view lookups or compare against a view's id. Fields
 * given a value in their declaration are compile-time constants, so javac copies their numbers
 * into every class that reads them. Fields declared without a value are blank finals that the
 * static block at the end fills in, so readers fetch them from this class at run time, and the
 * first such read initializes the class. No field can change after class initialization.
 */
package com.brabelor.downloadmanager.android;

public final class R$id
{
    /**
     * CircularProgressBarView, DragableParentView and MainLayoutParentView have no initializer
     * here; each is a blank final that must be assigned exactly once in the static block, and a
     * missing or repeated assignment stops compilation.
     */
    public static final int CircularProgressBarView;
    public static final int DragableParentView;
    public static final int MainLayoutParentView;
    /**
     * The abs__ entries are constant expressions, so they may serve as switch case labels. A
     * changed value only reaches other classes after those classes are recompiled, since they
     * already hold a copy of the old number.
     */
    public static final int abs__action_bar = 2131296312;
    public static final int abs__action_bar_container = 2131296311;
    public static final int abs__action_bar_subtitle = 2131296297;
    public static final int abs__action_bar_title = 2131296296;
    public static final int abs__action_context_bar = 2131296313;
    public static final int abs__action_menu_divider = 2131296258;
    public static final int abs__action_menu_presenter = 2131296259;
    public static final int abs__action_mode_bar = 2131296317;
    public static final int abs__action_mode_bar_stub = 2131296316;
    public static final int abs__action_mode_close_button = 2131296300;
    public static final int abs__activity_chooser_view_content = 2131296301;
    public static final int abs__checkbox = 2131296308;
    public static final int abs__content = 2131296314;
    public static final int abs__default_activity_button = 2131296304;
    public static final int abs__expand_activities_button = 2131296302;
    public static final int abs__home = 2131296256;
    public static final int abs__icon = 2131296306;
    public static final int abs__image = 2131296303;
    public static final int abs__imageButton = 2131296298;
    public static final int abs__list_item = 2131296305;
    public static final int abs__progress_circular = 2131296260;
    public static final int abs__progress_horizontal = 2131296261;
    public static final int abs__radio = 2131296309;
    /**
     * The abs__search_ values do not follow declaration order, e.g. abs__search_bar is 2131296319
     * while abs__search_badge is 2131296320, so no position or grouping can be inferred from a
     * value.
     */
    public static final int abs__search_badge = 2131296320;
    public static final int abs__search_bar = 2131296319;
    public static final int abs__search_button = 2131296321;
    public static final int abs__search_close_btn = 2131296326;
    public static final int abs__search_edit_frame = 2131296322;
    public static final int abs__search_go_btn = 2131296328;
    public static final int abs__search_mag_icon = 2131296323;
    public static final int abs__search_plate = 2131296324;
    public static final int abs__search_src_text = 2131296325;
    public static final int abs__search_voice_btn = 2131296329;
    public static final int abs__shortcut = 2131296310;
    public static final int abs__split_action_bar = 2131296315;
    public static final int abs__submit_area = 2131296327;
    public static final int abs__textButton = 2131296299;
    public static final int abs__title = 2131296307;
    public static final int abs__up = 2131296257;
    public static final int disableHome = 2131296266;
    /**
     * The download_ fields are blank finals, not constant expressions, so a switch cannot use them
     * as case labels; compare them with if/else instead, e.g. download_btn_pause reads as
     * 2131296372 once the class is initialized.
     */
    public static final int download_btn_close;
    public static final int download_btn_pause;
    public static final int download_progressBar;
    public static final int download_txt_CompletedSize;
    public static final int download_txt_Percentage;
    public static final int download_txt_status;
    public static final int download_txt_title;
    public static final int edit_query = 2131296318;
    public static final int homeAsUp = 2131296267;
    /**
     * Generic names such as linearLayout1 or textView3 are inline constants, and nothing here ties
     * them to a particular screen, so search their usages before renaming or renumbering any of
     * them.
     */
    public static final int linearLayout1 = 2131296394;
    public static final int linearLayout2 = 2131296389;
    public static final int listMode = 2131296263;
    public static final int listViewMain = 2131296429;
    /**
     * netstats_txt is an inline constant (2131296454), while its four netstats_txt_ siblings are
     * blank finals that the static block sets to the values 2131296450 through 2131296453, just
     * below it.
     */
    public static final int netstats_txt = 2131296454;
    public static final int netstats_txt_current;
    public static final int netstats_txt_currentspeed;
    public static final int netstats_txt_speedvalue;
    public static final int netstats_txt_totaldownload;
    public static final int normal = 2131296264;
    public static final int relativeLayout1 = 2131296382;
    public static final int relativeLayout3 = 2131296434;
    public static final int root1 = 2131296428;
    /**
     * The three setting_chk_ fields receive 2131296430 (autostart), 2131296437 (background) and
     * 2131296433 (overcellular) from the static block.
     */
    public static final int setting_chk_autostart;
    public static final int setting_chk_background;
    public static final int setting_chk_overcellular;
    public static final int showCustom = 2131296268;
    public static final int showHome = 2131296269;
    public static final int showTitle = 2131296270;
    public static final int tabMode = 2131296265;
    public static final int textView1 = 2131296384;
    public static final int textView2 = 2131296432;
    public static final int textView3 = 2131296436;
    public static final int textView4 = 2131296449;
    public static final int useLogo = 2131296271;
    public static final int wrap_content = 2131296262;
    /**
     * Every x-prefixed field here that lacks an initializer takes its value in the static block.
     * Only xlinlaybackgoundLayout, xlinlaycellularLayout and xscrlvwDownload_list carry inline
     * values.
     */
    public static final int xbtnPauseResume;
    public static final int xbtn_minimise;
    public static final int ximgFileStaus;
    public static final int ximgvwFolder;
    /**
     * Each ximgvw field is one above a matching xlinlay field: xlinlayHome 2131296456 and
     * ximgvwHome 2131296457, Settings 458/459, Stats 460/461, and xlinlayFolders 2131296462 with
     * ximgvwFolder 2131296463.
     */
    public static final int ximgvwHome;
    public static final int ximgvwSettings;
    public static final int ximgvwStats;
    public static final int xlinlayDetails;
    public static final int xlinlayFolders;
    public static final int xlinlayHome;
    public static final int xlinlayScrollView;
    public static final int xlinlaySettings;
    public static final int xlinlayStats;
    public static final int xlinlaybackgoundLayout = 2131296435;
    public static final int xlinlaycellularLayout = 2131296431;
    public static final int xlistFiles;
    public static final int xrellayDMLayout;
    public static final int xscrlvwDownload_list = 2131296390;
    public static final int xtxtDateTime;
    public static final int xtxtDownlodManagerNotification;
    public static final int xtxtFileName;
    public static final int xtxtFileSize;
    public static final int xtxtvwClearAllDownloads;
    public static final int xtxtvwDownloadCount;

    /**
     * Runs once, when the class is first initialized, for example on the first read of xlistFiles.
     * The assignments are not in declaration order, which is harmless because each line stores a
     * literal and none reads another field.
     */
    static
    {
        xrellayDMLayout = 2131296380;
        DragableParentView = 2131296379;
        MainLayoutParentView = 2131296378;
        xtxtDateTime = 2131296370;
        ximgFileStaus = 2131296368;
        xtxtFileSize = 2131296369;
        xtxtFileName = 2131296367;
        download_progressBar = 2131296374;
        download_txt_Percentage = 2131296377;
        download_txt_CompletedSize = 2131296375;
        download_txt_status = 2131296376;
        download_btn_pause = 2131296372;
        download_btn_close = 2131296373;
        download_txt_title = 2131296371;
        xbtn_minimise = 2131296383;
        xbtnPauseResume = 2131296385;
        xlistFiles = 2131296386;
        xtxtvwClearAllDownloads = 2131296387;
        xtxtDownlodManagerNotification = 2131296391;
        xlinlayScrollView = 2131296392;
        xtxtvwDownloadCount = 2131296400;
        setting_chk_overcellular = 2131296433;
        setting_chk_autostart = 2131296430;
        netstats_txt_speedvalue = 2131296453;
        netstats_txt_currentspeed = 2131296452;
        CircularProgressBarView = 2131296381;
        netstats_txt_current = 2131296450;
        netstats_txt_totaldownload = 2131296451;
        setting_chk_background = 2131296437;
        xlinlayFolders = 2131296462;
        ximgvwFolder = 2131296463;
        xlinlaySettings = 2131296458;
        xlinlayHome = 2131296456;
        xlinlayStats = 2131296460;
        ximgvwStats = 2131296461;
        xlinlayDetails = 2131296455;
        ximgvwHome = 2131296457;
        ximgvwSettings = 2131296459;
    }
}
