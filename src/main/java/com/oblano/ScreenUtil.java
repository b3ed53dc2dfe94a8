package com.oblano;

import unnamed.ClientText;

/**
 * Static bridges of package com.oblano for MenuScreen and CountdownBar.
 */
public final class ScreenUtil {
    public static String getOkLabel() {
        return ClientText.okLabel;
    }

    public static String defaultLabel() {
        return ClientText.emptyText;
    }
}
