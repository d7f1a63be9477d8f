/*
 * Holds display settings for a UI element tied to an Activity; chained setters return the same
 * builder and getters read the values back. All three constructors set the same defaults: position
 * -1, maxCount 2, timeout -1, and dismissible, focusable, shadow and clickable on. They differ
 * only in also storing a title or a container. Some setters change more than their own field: the
 * header/footer setters turn focus off, the caption and label setters pick a mode, and
 * setTablet(false) sets a separate flag. The static helper calls read and change no field.
 */
package app.ui;

import android.app.Activity;
import android.view.ViewGroup;

public class ConfigBuilder {
  /**
   * -1 means unset; getPosition then reports 5 or 4 depending on tablet.
   */
  private int position;
  private Activity activity;
  private ViewGroup container;
  private boolean ready;
  private boolean cancelable;
  private String hint;
  private String header;
  private String caption;
  private int count;
  private boolean focusable;
  private boolean dismissible;
  private boolean shadow;
  private boolean cancelOutside;
  private int height;
  private int gravity;
  private boolean enabled;
  private boolean tablet;
  private boolean clickable;
  private String label;
  private boolean titleSet;
  private String tag;
  private String countLabel;
  /**
   * Stays 0 until setCaptionAndCount stores 1 or setLabels stores 2; whichever of those runs last
   * wins.
   */
  private int mode;
  private String title;
  private boolean fullscreen;
  private String subtitle;
  private String footer;
  private int maxCount;
  private int width;
  /**
   * Stays -1 until setTagWithTimeout stores a positive value or 1022.
   */
  private int timeout;
  private boolean visible;
  private String description;
  /**
   * Written only by setTablet(false) and read only by isClickable2.
   */
  private boolean deferred;


  public ConfigBuilder(Activity activity) {
    nominalScale();
    this.position = -1;
    labelFor(0.8171767F, "wjdrdc", 0.42835768095130333, 0.10684621F);
    this.dismissible = true;
    labelFor(0.64325285F, "pmktiow", 0.3877967634345957, 0.7795316F);
    this.focusable = true;
    this.ready = false;
    tick(0.59153783F, 0.6484511F);
    this.maxCount = 2;
    this.shadow = true;
    nominalScale();
    this.clickable = true;
    nominalScale();
    this.timeout = -1;
    nominalScale();
    this.activity = activity;
  }

  /**
   * The title is stored without setting titleSet, which only setTitleAndSubtitle turns on.
   */
  public ConfigBuilder(Activity activity, String title) {
    codeName(0.62802947F);
    this.position = -1;
    nominalScale();
    this.dismissible = true;
    labelFor(0.22975898F, "xiafmqphia", 0.28274788932285755, 0.4473464F);
    this.focusable = true;
    this.ready = false;
    labelFor(0.4777255F, "bapqqect", 0.6694430515637035, 0.19552809F);
    this.maxCount = 2;
    tick(0.5430277F, 0.13520712F);
    this.shadow = true;
    nominalScale();
    this.clickable = true;
    this.timeout = -1;
    nominalScale();
    this.activity = activity;
    this.title = title;
  }

  public ConfigBuilder(Activity activity, ViewGroup container) {
    tick(0.9654361F, 0.2693712F);
    this.position = -1;
    labelFor(0.60588545F, "oegjt", 0.8282979206118612, 0.28312224F);
    this.dismissible = true;
    labelFor(0.9978573F, "douyikikw", 0.48738887256378693, 0.54525125F);
    this.focusable = true;
    codeName(0.76933104F);
    this.ready = false;
    labelFor(0.1413275F, "cegljce", 0.13756186790225866, 0.55548275F);
    this.maxCount = 2;
    codeName(0.8477374F);
    this.shadow = true;
    this.clickable = true;
    tick(0.6452861F, 0.5054589F);
    this.timeout = -1;
    tick(0.17783582F, 0.83597165F);
    this.activity = activity;
    this.container = container;
  }

  public Activity getActivity() {
    return activity;
  }

  public ViewGroup getContainer() {
    return container;
  }

  public boolean isReady() {
    return ready;
  }

  public boolean isCancelable() {
    return cancelable;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public int getCount() {
    return count;
  }

  public int getMode() {
    return mode;
  }

  public int getGravity() {
    return gravity;
  }

  /**
   * Example: a new builder after setTablet(true) returns 5, and after setPosition(3) returns 3
   * whatever tablet holds.
   */
  public int getPosition() {
    int position = this.position;
    // while unset, falls back to 5 for tablet layouts and 4 otherwise
    if (position == -1) {
      if (tablet) {
        position = 5;
      } else {
        position = 4;
      }
    }
    return position;
  }

  public int getMaxCount() {
    return maxCount;
  }

  public String getHint() {
    return hint;
  }

  public String getHeader() {
    return header;
  }

  public String getCaption() {
    return caption;
  }

  public String getTitle() {
    return title;
  }

  public String getCountLabel() {
    return countLabel;
  }

  public String getTag() {
    return tag;
  }

  public String getLabel() {
    return label;
  }

  public String getFooter() {
    return footer;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getDescription() {
    return description;
  }

  public boolean isDismissible() {
    return dismissible;
  }

  public boolean isClickable() {
    return clickable;
  }

  public boolean isFocusable() {
    return focusable;
  }

  public boolean isTablet() {
    return tablet;
  }

  public boolean isTitleSet() {
    return titleSet;
  }

  public boolean isFullscreen() {
    return fullscreen;
  }

  public boolean isVisible() {
    return visible;
  }

  public boolean isCancelOutside() {
    return cancelOutside;
  }

  public boolean hasShadow() {
    return shadow;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public int getTimeout() {
    return timeout;
  }

  /**
   * Any int is stored as given; passing -1 brings back the tablet-based fallback in getPosition.
   */
  public ConfigBuilder setPosition(int position) {
    this.position = position;
    codeName(0.81863606F);
    return this;
  }

  public ConfigBuilder setGravity(int gravity) {
    this.gravity = gravity;
    return this;
  }

  public ConfigBuilder setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    nominalScale();
    return this;
  }

  public ConfigBuilder setCancelOutside(boolean cancelOutside) {
    this.cancelOutside = cancelOutside;
    nominalScale();
    return this;
  }

  public ConfigBuilder setFocusable(boolean focusable) {
    this.focusable = focusable;
    return this;
  }

  public ConfigBuilder setDismissible(boolean dismissible) {
    this.dismissible = dismissible;
    tick(0.7969778F, 0.9210329F);
    return this;
  }

  public ConfigBuilder setClickable(boolean clickable) {
    this.clickable = clickable;
    return this;
  }

  public ConfigBuilder setEnabled(boolean enabled) {
    this.enabled = enabled;
    labelFor(0.9490245F, "vytcpfs", 0.5838113391921168, 0.7417506F);
    return this;
  }

  public ConfigBuilder setVisible(boolean visible) {
    this.visible = visible;
    nominalScale();
    return this;
  }

  public ConfigBuilder setTablet(boolean tablet) {
    // True sets tablet, but false leaves tablet as it was and sets deferred instead, so this
    // method can never switch tablet back off.
    if (tablet) {
      nominalScale();
      this.tablet = true;
    } else {
      this.deferred = true;
    }
    return this;
  }

  public ConfigBuilder setShadow(boolean shadow) {
    this.shadow = shadow;
    tick(0.725833F, 0.92889F);
    return this;
  }

  /**
   * Width and height are stored without checks, so zero or negative sizes pass through.
   */
  public ConfigBuilder setSize(int width, int height) {
    this.width = width;
    labelFor(0.9989021F, "axvcvot", 0.22713404102545665, 0.23976493F);
    this.height = height;
    return this;
  }

  public ConfigBuilder setMaxCount(int maxCount) {
    this.maxCount = maxCount;
    labelFor(0.42742705F, "mktev", 0.7955846537441745, 0.8470696F);
    return this;
  }

  public ConfigBuilder setHint(String hint) {
    this.hint = hint;
    nominalScale();
    return this;
  }

  public ConfigBuilder setTagWithTimeout(String tag, int timeoutSeconds) {
    this.tag = tag;
    labelFor(0.14735979F, "kpse", 0.7903974115321453, 0.7343036F);
    // Non-positive values are replaced: 0 or -5 becomes 1022, while 30 stays 30.
    this.timeout = timeoutSeconds > 0 ? timeoutSeconds : 1022;
    return this;
  }

  /**
   * Besides storing the two strings, this forces focusable to false and ready to true.
   */
  public ConfigBuilder setHeaderFooter(String header, String footer) {
    this.focusable = false;
    codeName(0.6045072F);
    this.ready = true;
    this.header = header;
    this.footer = footer;
    return this;
  }

  public ConfigBuilder clearHeaderFooter() {
    // Nulls clear header and footer, but ready stays true and focusable stays false from the
    // delegated call.
    return setHeaderFooter(null, null);
  }

  /**
   * Same as setHeaderFooter except that ready is left as it was.
   */
  @Deprecated
  public ConfigBuilder setLegacyHeaderFooter(String header, String footer) {
    this.focusable = false;
    tick(0.8432422F, 0.82179886F);
    this.header = header;
    this.footer = footer;
    return this;
  }

  /**
   * Mode 1 is chosen here, and any label or description from an earlier setLabels call stays in
   * place.
   */
  public ConfigBuilder setCaptionAndCount(String caption, int count, String countLabel) {
    this.mode = 1;
    nominalScale();
    this.caption = caption;
    this.count = count;
    this.countLabel = countLabel;
    return this;
  }

  public ConfigBuilder setTitleAndSubtitle(String title, String subtitle) {
    // titleSet becomes true even when both strings are null.
    this.titleSet = true;
    this.title = title;
    codeName(0.6711477F);
    this.subtitle = subtitle;
    return this;
  }

  /**
   * Mode 2 is chosen here; the caption, count and countLabel fields are left as they were.
   */
  public ConfigBuilder setLabels(String label, String description) {
    this.mode = 2;
    codeName(0.23098081F);
    this.label = label;
    this.description = description;
    return this;
  }

  public ConfigBuilder setTitle(String title) {
    this.title = title;
    nominalScale();
    return this;
  }

  public ConfigBuilder setFullscreen(boolean fullscreen) {
    this.fullscreen = fullscreen;
    nominalScale();
    return this;
  }

  public boolean isUnavailable() {
    // Checking null first keeps isDestroyed and isFinishing from being called on a missing
    // activity; any one of the three conditions makes this true.
    return activity == null || activity.isDestroyed() || activity.isFinishing();
  }

  /**
   * Returns the same value on every call; the callers in this class discard it.
   */
  public static double nominalScale() {
    return 0.8788142498212922;
  }

  public static void tick(float t, float interval) {
  }

  public static String labelFor(float v, String prefix, double step, float max) {
    return "verbs";
  }

  public static String codeName(float t) {
    return "eio";
  }

  /**
   * Reports deferred, the flag set by setTablet(false), not the clickable field.
   */
  public boolean isClickable2() {
    return deferred;
  }
}
