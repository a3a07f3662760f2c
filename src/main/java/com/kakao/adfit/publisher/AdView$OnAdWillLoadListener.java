package com.kakao.adfit.publisher;

/**
 * 광고 로딩 시작 리스너 (현재 지원되지 않음)
 */
public interface AdView$OnAdWillLoadListener {
}
