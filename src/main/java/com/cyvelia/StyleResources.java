/*
 * Maps style names to fixed int values through public static final fields of a final class with no
 * methods. Every value lies between 2131558439 and 2131558637. The names fall mostly into
 * TextAppearance, Widget and Preference families, whose numbers interleave rather than forming one
 * block per family. Only the first field is a blank final set in the static block; every other
 * field is a constant variable.
 */
package com.cyvelia;

/**
 * Every field is a plain int, so the type system cannot tell a value read from here from one read
 * from the layout or view id tables.
 */
public final class StyleResources {

      /**
       * Blank final set only in the static block below, so it cannot be a switch case label, and
       * its first read runs that block. Its value 2131558635 sits just below the 2131558636 of the
       * next field and the 2131558637 of the text appearance whose name ends in DialogWindowTitle.
       */
      public static final int NubiaAlertDialog;
      /**
       * Constant variable: unlike the field above, it can serve as a case label, and reading it
       * does not initialize the class.
       */
      public static final int NubiaDialogWindowTitle = 2131558636;

    static {
        NubiaAlertDialog = 2131558635;
    }


    /**
     * The text appearance fields fill 2131558439 through 2131558472 without a gap. The plain name
     * takes 2131558439, and Large, Medium, Small and ExtraSmall take 2131558443 to 2131558446,
     * ahead of the Holo and Holo_Light size variants.
     */
    public static final int TextAppearance = 2131558439;
    public static final int TextAppearance_ExtraSmall = 2131558446;
    public static final int TextAppearance_Holo = 2131558440;
    /**
     * Holo sizes take 2131558447 to 2131558450 in the order Large, Medium, Small, ExtraSmall.
     * Holo_Light sizes follow at 2131558451 to 2131558454 in the same order.
     */
    public static final int TextAppearance_Holo_ExtraSmall = 2131558450;
    public static final int TextAppearance_Holo_Large = 2131558447;
    public static final int TextAppearance_Holo_Light = 2131558441;
    /**
     * This value, 2131558510, lies among Widget numbers, between Widget_Holo_ImageButton at
     * 2131558508 and Widget_Holo_Light_CalendarView at 2131558511, so a prefix gives no hint of a
     * field's range.
     */
    public static final int TextAppearance_Holo_Light_CalendarViewWeekDayView = 2131558510;
    public static final int TextAppearance_Holo_Light_ExtraSmall = 2131558454;
    public static final int TextAppearance_Holo_Light_Inverse = 2131558442;
    public static final int TextAppearance_Holo_Light_Large = 2131558451;
    public static final int TextAppearance_Holo_Light_Large_Inverse = 2131558455;
    public static final int TextAppearance_Holo_Light_Medium = 2131558452;
    public static final int TextAppearance_Holo_Light_Medium_Inverse = 2131558456;
    public static final int TextAppearance_Holo_Light_SearchResult = 2131558459;
    public static final int TextAppearance_Holo_Light_SearchResult_Subtitle = 2131558461;
    public static final int TextAppearance_Holo_Light_SearchResult_Title = 2131558460;
    public static final int TextAppearance_Holo_Light_Small = 2131558453;
    public static final int TextAppearance_Holo_Light_Small_Inverse = 2131558457;
    public static final int TextAppearance_Holo_Light_Widget = 2131558463;
    public static final int TextAppearance_Holo_Light_Widget_Button = 2131558464;
    public static final int TextAppearance_Holo_Light_Widget_PopupMenu_Large = 2131558471;
    public static final int TextAppearance_Holo_Light_Widget_PopupMenu_Small = 2131558472;
    public static final int TextAppearance_Holo_Light_Widget_Switch = 2131558602;
    public static final int TextAppearance_Holo_Medium = 2131558448;
    /**
     * Holo Medium and Small Inverse leave the low block for 2131558599 and 2131558597. They sit
     * among the action bar title and subtitle values, which span 2131558595 to 2131558600.
     */
    public static final int TextAppearance_Holo_Medium_Inverse = 2131558599;
    public static final int TextAppearance_Holo_SearchResult = 2131558458;
    public static final int TextAppearance_Holo_Small = 2131558449;
    public static final int TextAppearance_Holo_Small_Inverse = 2131558597;
    public static final int TextAppearance_Holo_Widget = 2131558551;
    public static final int TextAppearance_Holo_Widget_ActionBar_Menu = 2131558612;
    public static final int TextAppearance_Holo_Widget_ActionBar_Subtitle = 2131558595;
    public static final int TextAppearance_Holo_Widget_ActionBar_Subtitle_Inverse = 2131558598;
    public static final int TextAppearance_Holo_Widget_ActionBar_Title = 2131558596;
    public static final int TextAppearance_Holo_Widget_ActionBar_Title_Inverse = 2131558600;
    public static final int TextAppearance_Holo_Widget_DropDownHint = 2131558617;
    public static final int TextAppearance_Holo_Widget_DropDownItem = 2131558552;
    public static final int TextAppearance_Holo_Widget_PopupMenu = 2131558468;
    public static final int TextAppearance_Holo_Widget_PopupMenu_Large = 2131558469;
    public static final int TextAppearance_Holo_Widget_PopupMenu_Small = 2131558470;
    /**
     * Widget_TextView and its SpinnerItem take 2131558553 and 2131558554, and the Holo pair takes
     * 2131558556 and 2131558557. Between them sits the plain-prefixed Widget_TextView_SpinnerItem
     * at 2131558555.
     */
    public static final int TextAppearance_Holo_Widget_TextView = 2131558556;
    public static final int TextAppearance_Holo_Widget_TextView_SpinnerItem = 2131558557;
    public static final int TextAppearance_Holo_WindowTitle = 2131558609;
    public static final int TextAppearance_Large = 2131558443;
    public static final int TextAppearance_Medium = 2131558444;
    /**
     * Declared out of sorted place, yet it holds the largest value in the class, 2131558637.
     * Moving the line changes nothing, since each value is fixed by its own initializer.
     */
    public static final int TextAppearance_Holo_NubiaDialogWindowTitle = 2131558637;
    public static final int TextAppearance_Small = 2131558445;
    public static final int TextAppearance_Small_CalendarViewWeekDayView = 2131558503;
    public static final int TextAppearance_Widget = 2131558462;
    public static final int TextAppearance_Widget_ActionBar_Subtitle = 2131558594;
    /**
     * ActionMode Title and Subtitle take 2131558589 and 2131558590, and ActionBar Title and
     * Subtitle take 2131558593 and 2131558594. Widget_ActionMode and
     * Widget_Holo_Light_ActionMode_Inverse hold 2131558591 and 2131558592 in between.
     */
    public static final int TextAppearance_Widget_ActionBar_Title = 2131558593;
    public static final int TextAppearance_Widget_ActionMode_Subtitle = 2131558590;
    public static final int TextAppearance_Widget_ActionMode_Title = 2131558589;
    public static final int TextAppearance_Widget_DropDownItem = 2131558550;
    public static final int TextAppearance_Widget_PopupMenu = 2131558465;
    public static final int TextAppearance_Widget_PopupMenu_Large = 2131558466;
    public static final int TextAppearance_Widget_PopupMenu_Small = 2131558467;
    public static final int TextAppearance_Widget_TabWidget = 2131558542;
    public static final int TextAppearance_Widget_TextView = 2131558553;
    public static final int TextAppearance_Widget_TextView_PopupMenu = 2131558579;
    public static final int TextAppearance_Widget_TextView_SpinnerItem = 2131558554;
    public static final int TextAppearance_WindowTitle = 2131558605;
    /**
     * Widget fields start at 2131558473, one past the text appearance block, and are sorted by
     * name down to the WindowTitle entries. The one exception is the last Widget field, which
     * comes after them.
     */
    public static final int Widget = 2131558473;
    public static final int Widget_AbsListView = 2131558482;
    public static final int Widget_ActionBar_TabBar = 2131558578;
    public static final int Widget_ActionBar_TabText = 2131558580;
    public static final int Widget_ActionMode = 2131558591;
    public static final int Widget_ActivityChooserView = 2131558518;
    public static final int Widget_AutoCompleteTextView = 2131558484;
    public static final int Widget_Button = 2131558474;
    public static final int Widget_CalendarView = 2131558504;
    public static final int Widget_CompoundButton = 2131558486;
    public static final int Widget_CompoundButton_CheckBox = 2131558487;
    public static final int Widget_CompoundButton_RadioButton = 2131558528;
    public static final int Widget_CompoundButton_Star = 2131558540;
    public static final int Widget_CompoundButton_Switch = 2131558601;
    public static final int Widget_DatePicker = 2131558507;
    public static final int Widget_EditText = 2131558490;
    public static final int Widget_Gallery = 2131558495;
    public static final int Widget_GenericQuickContactBadge = 2131558560;
    public static final int Widget_GestureOverlayView = 2131558496;
    public static final int Widget_GridView = 2131558497;
    /**
     * Widget_Holo is 2131558527, far from Widget at 2131558473. Plain, Holo and Holo_Light forms
     * of one control often take neighbouring values, for example the EditText trio at 2131558490
     * to 2131558492.
     */
    public static final int Widget_Holo = 2131558527;
    public static final int Widget_Holo_ActionBar_TabBar = 2131558581;
    public static final int Widget_Holo_ActionBar_TabText = 2131558582;
    public static final int Widget_Holo_ActionMode = 2131558587;
    public static final int Widget_Holo_ActivityChooserView = 2131558519;
    public static final int Widget_Holo_DatePicker = 2131558514;
    public static final int Widget_Holo_EditText = 2131558491;
    public static final int Widget_Holo_GridView = 2131558498;
    public static final int Widget_Holo_ImageButton = 2131558508;
    /**
     * Widget_Holo_Light, 2131558607, sits among the window title values from 2131558604 to
     * 2131558610 rather than near the other Holo_Light widgets.
     */
    public static final int Widget_Holo_Light = 2131558607;
    public static final int Widget_Holo_Light_AbsListView = 2131558483;
    public static final int Widget_Holo_Light_ActionBar_TabBar = 2131558583;
    public static final int Widget_Holo_Light_ActionBar_TabBar_Inverse = 2131558585;
    public static final int Widget_Holo_Light_ActionBar_TabText = 2131558584;
    public static final int Widget_Holo_Light_ActionBar_TabText_Inverse = 2131558586;
    public static final int Widget_Holo_Light_ActionMode = 2131558588;
    public static final int Widget_Holo_Light_ActionMode_Inverse = 2131558592;
    public static final int Widget_Holo_Light_ActivityChooserView = 2131558520;
    public static final int Widget_Holo_Light_AutoCompleteTextView = 2131558485;
    public static final int Widget_Holo_Light_Button = 2131558475;
    public static final int Widget_Holo_Light_Button_Inset = 2131558477;
    public static final int Widget_Holo_Light_Button_Small = 2131558476;
    public static final int Widget_Holo_Light_Button_Toggle = 2131558478;
    public static final int Widget_Holo_Light_CalendarView = 2131558511;
    public static final int Widget_Holo_Light_CompoundButton_CheckBox = 2131558488;
    public static final int Widget_Holo_Light_CompoundButton_RadioButton = 2131558531;
    public static final int Widget_Holo_Light_CompoundButton_Star = 2131558541;
    public static final int Widget_Holo_Light_CompoundButton_Switch = 2131558603;
    public static final int Widget_Holo_Light_DatePicker = 2131558517;
    public static final int Widget_Holo_Light_EditText = 2131558492;
    public static final int Widget_Holo_Light_ExpandableListView = 2131558493;
    public static final int Widget_Holo_Light_ExpandableListView_White = 2131558494;
    public static final int Widget_Holo_Light_Gallery = 2131558499;
    public static final int Widget_Holo_Light_GestureOverlayView = 2131558500;
    public static final int Widget_Holo_Light_GridView = 2131558501;
    public static final int Widget_Holo_Light_HorizontalScrollView = 2131558533;
    public static final int Widget_Holo_Light_ImageButton = 2131558509;
    public static final int Widget_Holo_Light_ImageWell = 2131558522;
    public static final int Widget_Holo_Light_KeyboardView = 2131558559;
    public static final int Widget_Holo_Light_ListPopupWindow = 2131558576;
    public static final int Widget_Holo_Light_ListView = 2131558525;
    public static final int Widget_Holo_Light_ListView_DropDown = 2131558489;
    public static final int Widget_Holo_Light_ListView_White = 2131558526;
    public static final int Widget_Holo_Light_MediaRouteButton = 2131558611;
    public static final int Widget_Holo_Light_NumberPicker = 2131558515;
    public static final int Widget_Holo_Light_PopupMenu = 2131558577;
    /**
     * Plain and Holo_Light badge values rise from WindowSmall to WindowLarge. For example, the
     * Holo_Light badge takes 2131558569 to 2131558571 and its Small form 2131558572 to 2131558574.
     */
    public static final int Widget_Holo_Light_QuickContactBadgeSmall_WindowLarge = 2131558574;
    public static final int Widget_Holo_Light_QuickContactBadgeSmall_WindowMedium = 2131558573;
    public static final int Widget_Holo_Light_QuickContactBadgeSmall_WindowSmall = 2131558572;
    public static final int Widget_Holo_Light_QuickContactBadge_WindowLarge = 2131558571;
    public static final int Widget_Holo_Light_QuickContactBadge_WindowMedium = 2131558570;
    public static final int Widget_Holo_Light_QuickContactBadge_WindowSmall = 2131558569;
    public static final int Widget_Holo_Light_ScrollView = 2131558532;
    public static final int Widget_Holo_Light_Spinner = 2131558537;
    public static final int Widget_Holo_Light_Spinner_DropDown = 2131558538;
    public static final int Widget_Holo_Light_Spinner_DropDown_ActionBar = 2131558539;
    public static final int Widget_Holo_Light_TabWidget = 2131558545;
    public static final int Widget_Holo_Light_TextSuggestionsPopupWindow = 2131558481;
    public static final int Widget_Holo_Light_TextView = 2131558633;
    public static final int Widget_Holo_Light_TimePicker = 2131558516;
    public static final int Widget_Holo_Light_WebTextView = 2131558547;
    public static final int Widget_Holo_Light_WebView = 2131558549;
    public static final int Widget_Holo_ListView = 2131558524;
    /**
     * Declared beside Widget_Holo_ListView at 2131558524, yet this value is 2131558618, between a
     * text appearance at 2131558617 and a preference style at 2131558619.
     */
    public static final int Widget_Holo_ListView_DropDown = 2131558618;
    public static final int Widget_Holo_NumberPicker = 2131558512;
    /**
     * The Holo badge trios run the other way from the plain and Holo_Light ones: 2131558624 to
     * 2131558626 go from WindowLarge down to WindowSmall for the Small form, and 2131558627 to
     * 2131558629 do the same for the badge.
     */
    public static final int Widget_Holo_QuickContactBadgeSmall_WindowLarge = 2131558624;
    public static final int Widget_Holo_QuickContactBadgeSmall_WindowMedium = 2131558625;
    public static final int Widget_Holo_QuickContactBadgeSmall_WindowSmall = 2131558626;
    public static final int Widget_Holo_QuickContactBadge_WindowLarge = 2131558627;
    public static final int Widget_Holo_QuickContactBadge_WindowMedium = 2131558628;
    public static final int Widget_Holo_QuickContactBadge_WindowSmall = 2131558629;
    public static final int Widget_Holo_Spinner = 2131558536;
    public static final int Widget_Holo_TabWidget = 2131558544;
    public static final int Widget_Holo_TimePicker = 2131558513;
    public static final int Widget_HorizontalScrollView = 2131558530;
    public static final int Widget_ImageButton = 2131558502;
    public static final int Widget_ImageWell = 2131558521;
    public static final int Widget_KeyboardView = 2131558558;
    public static final int Widget_ListPopupWindow = 2131558575;
    public static final int Widget_ListView = 2131558523;
    public static final int Widget_NumberPicker = 2131558505;
    public static final int Widget_QuickContactBadge = 2131558561;
    public static final int Widget_QuickContactBadgeSmall = 2131558562;
    public static final int Widget_QuickContactBadgeSmall_WindowLarge = 2131558568;
    public static final int Widget_QuickContactBadgeSmall_WindowMedium = 2131558567;
    public static final int Widget_QuickContactBadgeSmall_WindowSmall = 2131558566;
    public static final int Widget_QuickContactBadge_WindowLarge = 2131558565;
    public static final int Widget_QuickContactBadge_WindowMedium = 2131558564;
    public static final int Widget_QuickContactBadge_WindowSmall = 2131558563;
    public static final int Widget_Spinner = 2131558534;
    public static final int Widget_Spinner_DropDown = 2131558535;
    public static final int Widget_TabWidget = 2131558543;
    public static final int Widget_TextView = 2131558479;
    public static final int Widget_TextView_SpinnerItem = 2131558555;
    public static final int Widget_TimePicker = 2131558506;
    public static final int Widget_WebTextView = 2131558546;
    public static final int Widget_WebView = 2131558548;
    public static final int WindowTitle = 2131558606;
    public static final int WindowTitleBackground = 2131558604;
    public static final int WindowTitleBackground_Holo = 2131558608;
    public static final int WindowTitle_Holo = 2131558610;
    /**
     * The only Widget field declared after the WindowTitle ones. Its value 2131558480 falls right
     * after Widget_TextView at 2131558479 and before the Holo_Light form at 2131558481.
     */
    public static final int Widget_TextSuggestionsPopupWindow = 2131558480;

    /**
     * The two segmented button styles take 2131558630 for the plain name and 2131558631 for
     * Holo_Light. They sit between the last Holo badge value, 2131558629, and SwitchPreference at
     * 2131558632.
     */
    public static final int Holo_Light_SegmentedButton = 2131558631;
    public static final int SegmentedButton = 2131558630;
    /**
     * Preference styles cluster from 2131558613 to 2131558623, apart from SwitchPreference at
     * 2131558632 and YesNoPreference at 2131558634. Two values inside that span, 2131558617 and
     * 2131558618, belong to non-preference fields.
     */
    public static final int Preference = 2131558613;
    public static final int Preference_Holo = 2131558614;
    public static final int Preference_Holo_Category = 2131558622;
    public static final int Preference_Holo_CheckBoxPreference = 2131558615;
    public static final int Preference_Holo_Information = 2131558621;
    public static final int Preference_Holo_DialogPreference_EditTextPreference = 2131558619;
    public static final int Preference_Holo_DialogPreference_YesNoPreference = 2131558634;
    public static final int Preference_Holo_PreferenceScreen = 2131558623;
    public static final int Preference_Holo_RingtonePreference = 2131558620;
    public static final int Preference_Holo_SwitchPreference = 2131558632;
    public static final int Preference_Holo_DialogPreference = 2131558616;
}
