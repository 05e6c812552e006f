package jp.ne.zaltaria.www.travelko.jhotel;

/**
 * Data-binding property ids; the values are the ones DataBinderMapperImpl's InnerBrLookup names.
 */
public class BR {
  /**
   * Id 0 stands for every property at once; the named ids count up from 1.
   */
  public static final int _all = 0;

  public static final int campaignAnnounceCount = 1;

  public static final int isVisible = 2;

  public static final int listener = 3;

  public static final int menu = 4;
}
