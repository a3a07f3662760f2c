package com.kakao.adfit.publisher;

/**
 * 광고 닫힘 리스너
 */
public interface AdView$OnAdClosedListener {

    void OnAdClosed();
}
