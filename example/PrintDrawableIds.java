/**
 * Reads a few drawable ids from each of the three classes by name, as a caller does, and prints
 * each name with its number. Run it against the built classes:
 * java -cp target/classes example/PrintDrawableIds.java
 */
public class PrintDrawableIds
{
    /**
     * Each call reads the field through the class name as written, dollar sign included, so the
     * output shows what each class holds when this runs. The same name
     * abc_ab_share_pack_mtrl_alpha is read from all three classes so that their numbers can be
     * compared side by side.
     */
    public static void main(String[] args)
    {
        print("design abc_ab_share_pack_mtrl_alpha",
                android.support.design.R$drawable.abc_ab_share_pack_mtrl_alpha);
        print("design design_fab_background", android.support.design.R$drawable.design_fab_background);
        print("appcompat abc_ab_share_pack_mtrl_alpha",
                android.support.v7.appcompat.R$drawable.abc_ab_share_pack_mtrl_alpha);
        print("appcompat notification_template_icon_bg",
                android.support.v7.appcompat.R$drawable.notification_template_icon_bg);
        print("materialdialogs abc_ab_share_pack_mtrl_alpha",
                com.afollestad.materialdialogs.R$drawable.abc_ab_share_pack_mtrl_alpha);
        print("materialdialogs md_btn_selected", com.afollestad.materialdialogs.R$drawable.md_btn_selected);
    }

    /**
     * Joins the name and the id with " = " on one line, printing the id in decimal, so a field
     * holding 2130837510 prints as "... = 2130837510".
     */
    private static void print(String name, int id)
    {
        System.out.println(name + " = " + id);
    }
}
