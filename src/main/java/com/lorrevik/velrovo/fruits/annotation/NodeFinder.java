/*
 * Maps a page tag to a level: shouye, caifuye and zhangbenye give level_s, and any other tag gives
 * level_a; level_b is never returned.
 */
package com.lorrevik.velrovo.fruits.annotation;

/**
 * 根据页面tag判断页面层级
 */
public class NodeFinder {
    enum TagNode{
        level_s,level_a,level_b
    }


    static String[] levelS={"shouye","caifuye","zhangbenye"};


    public static TagNode findNodeByTag(String pageTag){
        TagNode result;
        // Switching on a null String throws NullPointerException, so callers must pass a non-null
        // tag.
        switch (pageTag){
            case "shouye":
                result=TagNode.level_s;
                break;
            case "caifuye":
                result=TagNode.level_s;
                break;
            case "zhangbenye":
                result=TagNode.level_s;
                break;
            default:
                result=TagNode.level_a;
                break;
        }
        return result;
    }
}
