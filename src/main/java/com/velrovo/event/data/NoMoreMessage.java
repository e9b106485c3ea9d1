package com.velrovo.event.data;

/**
 * 没有更多数据时的点击查看更多事件
 */
public class NoMoreMessage {
}
