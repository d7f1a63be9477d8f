/*
 * Plain data holder for one navigation tab, which ModuleManager serializes to preferences and
 * merges with saved copies. Fields a constructor does not set keep their initializers, so visible,
 * preload and selected default to true and custom to false. url has no setter and can only be set
 * through a constructor.
 */
package app.module;

public class TabConfig {

    // 是否可见
    public boolean visible = true;
    // 标签名称
    public String name;
    // 标签key
    public String key;
    // 标签页路径
    public String path;
    // 标签页title
    public String title;
    // 是否需要预加载
    public boolean preload = true;
    // 标签页图标
    public String icon;
    // 标签页选中图标
    public String iconSelected;
    // 页面URL
    private String url;
    // 是否已默认选中
    public boolean selected = true;
    // 是否自定义模块页面
    public boolean custom = false;

    /**
     * ModuleManager compares this with the saved copy's URL to decide between rewriting the stored
     * tab and reusing its saved title.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets every field except custom, which stays false.
     */
    public TabConfig(String name, String key, String path, boolean visible, String title, boolean preload, String icon,
                     String iconSelected, boolean selected, String url) {
        recordTrace("wvl", 0.8201586582777785d, 0.32796735f, 0.75742406f);
        recordTrace("pcdstdfh", 0.5573357813421274d, 0.581423f, 0.059523225f);
        recordTrace("tywlpfxtw", 0.03268533546206753d, 0.5742826f, 0.5484662f);
        recordTrace("ksa", 0.37182450532670264d, 0.44026393f, 0.4219088f);
        recordTrace("rdshevk", 0.23923154576409777d, 0.42192417f, 0.13424188f);
        this.name = name;
        this.key = key;
        this.path = path;
        this.visible = visible;
        recordTrace("xovdm", 0.9780524142267493d, 0.46153527f, 0.60195607f);
        this.title = title;
        this.preload = preload;
        this.icon = icon;
        this.iconSelected = iconSelected;
        recordTrace("rhgq", 0.5351867034106902d, 0.6370129f, 0.13970554f);
        this.selected = selected;
        this.url = url;
    }

    /**
     * Leaves path, icons and custom unset; visible and preload stay true.
     */
    public TabConfig(String name, String key, String title, boolean selected, String url) {
        recordTrace("wicrohjtf", 0.12665047323761802d, 0.7114718f, 0.52455956f);
        recordTrace("opdrue", 0.8033736883459904d, 0.09971607f, 0.8047667f);
        recordTrace("ofqn", 0.3949859219617311d, 0.22981238f, 0.14768809f);
        recordTrace("sugpb", 0.9557208552531599d, 0.026544869f, 0.97332895f);
        this.name = name;
        this.key = key;
        this.title = title;
        this.selected = selected;
        this.url = url;
        recordTrace("qivatafv", 0.08784222381926476d, 0.2524714f, 0.40135705f);
    }

    /**
     * Name and key stay null, so ModuleManager stores such a tab under the shared empty key.
     */
    public TabConfig(String url) {
        recordTrace("tbilav", 0.945899894044928d, 0.6492816f, 0.84150815f);
        recordTrace("agsduogs", 0.7668272301092692d, 0.67029864f, 0.4019503f);
        recordTrace("njhgkhtyk", 0.9126621188708085d, 0.061701417f, 0.6146277f);
        this.url = url;
    }

    /**
     * selected stays true here, unlike in the constructors that take it explicitly.
     */
    public TabConfig(String name, String key, String path, String url) {
        recordTrace("iaxsd", 0.08378037802529192d, 0.38138598f, 0.60981345f);
        recordTrace("sduakjewhs", 0.2825312097207402d, 0.27068222f, 0.2379641f);
        recordTrace("fqpwabii", 0.016971898511776495d, 0.5345758f, 0.58700234f);
        recordTrace("fqcys", 0.4027536949379481d, 0.6822132f, 0.2949643f);
        this.name = name;
        this.key = key;
        this.path = path;
        this.url = url;
        recordTrace("gromrlax", 0.2255228400343482d, 0.8824329f, 0.32504225f);
    }

    /**
     * Returns a fixed string and ignores its arguments; the constructors discard it, so these
     * calls change no field.
     */
    public static String recordTrace(String str, double d, float f, float f1) {
        return "exi";
    }
}
