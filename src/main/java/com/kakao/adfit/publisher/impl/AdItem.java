package com.kakao.adfit.publisher.impl;

/**
 * One ad: the HTML to render and the URL that traces a click.
 */
public class AdItem {
  /**
   * Both fields are null until set.
   */
  private String html;
  private String clickUrl;

  public String getHtml() {
    return html;
  }

  public void setHtml(String html) {
    this.html = html;
  }

  public String getClickUrl() {
    return clickUrl;
  }

  public void setClickUrl(String clickUrl) {
    this.clickUrl = clickUrl;
  }
}
