package cn.dradaria.security.common;

/**
 * Resource ids for custom view attributes. These are not in numeric order, so showSelectAll is the
 * entry that fills the 0x7f010003 slot.
 */
public final class AttrIds {

    public static final int aspect= 0x7f010000;
    public static final int btntextArray= 0x7f010001;
    public static final int btnCount= 0x7f010002;
    public static final int swipeOpenOnLongPress= 0x7f010004;
    public static final int swipeAnimationTime= 0x7f010005;
    public static final int swipeOffsetLeft= 0x7f010006;
    public static final int swipeOffsetRight= 0x7f010007;
    public static final int swipeCloseAllItemsWhenMoveList= 0x7f010008;
    public static final int swipeFrontView= 0x7f010009;
    public static final int swipeBackView= 0x7f01000a;
    public static final int swipeMode= 0x7f01000b;
    public static final int swipeActionLeft= 0x7f01000c;
    public static final int swipeActionRight= 0x7f01000d;
    public static final int swipeDrawableChecked= 0x7f01000e;
    public static final int swipeDrawableUnchecked= 0x7f01000f;
    public static final int showSelectAll= 0x7f010003;
    public static final int switchStyle= 0x7f010010;
    public static final int switchMinHeight= 0x7f010013;
    public static final int thumb= 0x7f010014;
    public static final int track= 0x7f010015;
    public static final int trackOn= 0x7f010011;
    public static final int trackOff= 0x7f010012;
    public static final int textOn= 0x7f010016;
    public static final int textOff= 0x7f010017;
    public static final int thumbTextPadding= 0x7f010018;
    public static final int switchTextAppearance= 0x7f010019;
    public static final int switchMinWidth= 0x7f01001a;
    public static final int switchPadding= 0x7f01001b;
    public static final int textColor= 0x7f01001c;
    public static final int textSize= 0x7f01001d;
    public static final int textStyle= 0x7f01001e;
    public static final int typeface= 0x7f01001f;
    public static final int textColorHighlight= 0x7f010020;
    public static final int textColorHint= 0x7f010021;
    public static final int textColorLink= 0x7f010022;
    public static final int textAllCaps= 0x7f010023;
}
