package com.norvilor.gphoto2;

public final class R {
    private R() {
    }
}
