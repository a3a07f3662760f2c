package com.kakao.adfit.publisher.impl.anim;

import com.kakao.adfit.publisher.AdView;
import com.kakao.adfit.publisher.AdView$AnimationType;

/**
 * Hands the animation type of each new ad to its listener, which animates the AdView.
 */
public class AdAnimator {
  private final Listener listener;

  public AdAnimator(AdView adView, Listener listener) {
    this.listener = listener;
  }

  public void animate(AdView$AnimationType type) {
    // Every type, NONE included, is passed on to the listener.
    listener.onAnimate(type);
  }

  /**
   * Animates the AdView for a type.
   */
  public interface Listener {
    void onAnimate(AdView$AnimationType type);
  }
}
