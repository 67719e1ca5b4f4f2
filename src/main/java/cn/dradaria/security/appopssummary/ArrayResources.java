/*
 * Holds nine int constants that all begin 0x7f08. As compile-time constants, their values are
 * copied into every class that reads them, so changing one means recompiling those readers.
 */
package cn.dradaria.security.appopssummary;

public final class ArrayResources {

    public static final int common_harass_categories = 0x7f080000;
    public static final int app_ops_permissions = 0x7f080004;
    public static final int app_ops_categories = 0x7f080005;
    public static final int app_ops_summaries_4_3 = 0x7f080006;
    public static final int app_ops_labels_4_3 = 0x7f080007;
    public static final int app_ops_summaries_4_4 = 0x7f080008;
    public static final int app_ops_labels_4_4 = 0x7f080009;
    public static final int app_ops_op_group = 0x7f08000a;
    public static final int app_ops_op_category = 0x7f08000b;

}
