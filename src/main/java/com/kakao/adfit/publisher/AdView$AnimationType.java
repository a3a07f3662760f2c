/*
 * Six animation kinds. Each of the four predicates tests one directional constant, so NONE and
 * FLIP_HORIZONTAL answer false to all of them.
 */
package com.kakao.adfit.publisher;

/**
 * 새 광고로 바뀔 때의 애니메이션 유형
 */
public enum AdView$AnimationType {
    NONE, FLIP_HORIZONTAL, TOP_TO_BOTTOM, BOTTOM_TO_TOP, LEFT_TO_RIGHT, RIGHT_TO_LEFT;

    public boolean isUpDown() {
        return this == TOP_TO_BOTTOM;
    }

    public boolean isDownUp() {
        return this == BOTTOM_TO_TOP;
    }

    public boolean isLeftRight() {
        return this == LEFT_TO_RIGHT;
    }

    public boolean isRightLeft() {
        return this == RIGHT_TO_LEFT;
    }
}
