package com.cymero;

public final class R {
  public static final class anim {
  }
  public static final class animator {
  }
  public static final class attr {
  }
  public static final class bool {
  }
  public static final class color {
  }
  public static final class dimen {
  }
  public static final class drawable {
  }
  public static final class font {
  }
  public static final class id {
  }
  public static final class integer {
  }
  public static final class interpolator {
  }
  public static final class layout {
  }
  public static final class menu {
  }
  public static final class mipmap {
  }
  public static final class plurals {
  }
  public static final class raw {
  }
  public static final class string {
  }
  public static final class style {
  }
  public static final class styleable {
    public static final int[] ActivityChooserView = { 2130903115, 2130903456, 2130904212, 2130904275 };
    public static final int[] AppBarLayout = { 2130903579 };
    public static final int[] AppBarLayout_Layout = new int[0];
    public static final int[] ButtonBarLayout = { 2130903127 };
    public static final int[] CoordinatorLayout = { 2130903575 };
    public static final int[] PlusOneButton = { 2130903880, 2130904100, 2130904101 };
    public static final int[] LoadingImageView = { 2130903126, 2130903599, 2130903974, 2130904274 };
    public static final int[] Toolbar = { 16842927, 16843072, 2130903178, 2130903282, 2130903283, 2130903345, 2130903346,
        2130903347, 2130903348, 2130903349, 2130903350, 2130903466, 2130903467, 2130903783, 2130903785,
        2130903866, 2130903877, 2130903942, 2130903943, 2130903999, 2130904107, 2130904136, 2130904137,
        2130904150, 2130904159, 2130904161, 2130904162, 2130904302, 2130904306, 2130904307, 2130904308,
        2130904309, 2130904310, 2130904311, 2130904313, 2130904314, 2130904317, 2130904324 };
  }
  public static final class xml {
  }
}
