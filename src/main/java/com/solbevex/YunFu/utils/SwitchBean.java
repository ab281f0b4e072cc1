package com.solbevex.YunFu.utils;

/**
 * Reply type of SwitchServlet, named by GuDongService; no screen reads it.
 */
public class SwitchBean {
}
