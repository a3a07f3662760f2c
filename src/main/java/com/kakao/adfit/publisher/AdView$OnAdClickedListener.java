package com.kakao.adfit.publisher;

/**
 * 광고 클릭 리스너
 */
public interface AdView$OnAdClickedListener {

    void OnAdClicked();
}
