package com.pelvaza.http;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 2131099686;
    public static final int purple_200 = 2131100312;
    public static final int purple_500 = 2131100313;
    public static final int purple_700 = 2131100314;
    public static final int teal_200 = 2131100328;
    public static final int teal_700 = 2131100329;
    public static final int white = 2131100341;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_launcher_background = 2131230852;
    public static final int ic_launcher_foreground = 2131230853;

    private drawable() {}
  }

  public static final class layout {
    public static final int activity_main = 2131492924;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131624107;
    public static final int ic_launcher_round = 2131624108;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131820574;

    private string() {}
  }

  public static final class style {
    public static final int Theme_Doctor = 2131886588;

    private style() {}
  }
}
