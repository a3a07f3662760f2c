package com.kakao.adfit.publisher;

/**
 * 광고 로딩 완료 리스너
 */
public interface AdView$OnAdLoadedListener {

    void OnAdLoaded();
}
