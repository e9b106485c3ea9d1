/*
 * Labels platform beans of four types with a section letter, filters and de-duplicates platform
 * lists, and drives a pinned section header on a ListView. filledPlatData derives each label, "A"
 * to "Z" or "#", from the first pinyin letter of the name and gathers the labels into a caller's
 * set seeded with "↑". getSectionForPosition, getPositionForSection and getCharLetter read those
 * labels back, so a list must be labeled before lvScrollListener uses them on scrolling. One
 * shared instance comes from getInstance, and its lastFirstVisibleItem is shared by every listener
 * it installs.
 */
package com.lorrevik.wordorder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.AddFavoriteBean;
import com.velrovo.model.entities.CashFlowPlatBean;
import com.velrovo.model.entities.TenPlatformInnerBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 按字母顺序排序平台数据的工具类
 */

public class LetterOrder {

    /**
     * Top row index seen on the previous onScroll; -1 means none yet, which makes the next
     * callback refresh the header text.
     */
    private int lastFirstVisibleItem = -1;

    public static LetterOrder instance;
    public static LetterOrder getInstance() {
        if (instance == null) {
            instance = new LetterOrder();
        }
        return instance;
    }


    /**
     * Returns a new list, in input order and unsorted, of the items that get a label; labels are
     * set on the input objects themselves. A null list gives an empty result and leaves the set
     * untouched; otherwise the set is cleared first.
     */
    public <T> List<T> filledPlatData(Set<String> hashSet, List<T> list) {
        List<T> sortList = new ArrayList<>();
        if (list != null) {
            if (hashSet != null) {
                hashSet.clear();
                hashSet.add("↑");
            }

            TenPlatformInnerBean tenPlat;
            AddFavoriteBean favPlat;
            PlatformBean plat;
            CashFlowPlatBean cashFlowPlat;
            // name, code and flag are not reset per item, so an element of any other type keeps
            // the previous item's values, but with all four references null it is neither labeled
            // nor added.
            String name = "";
            String code = "";
            String flag = "";

            for (int i = 0; i < list.size(); i++) {
                tenPlat = null;
                favPlat = null;
                plat = null;
                cashFlowPlat = null;

                if (list.get(i) instanceof TenPlatformInnerBean) { //十大平台
                    flag = "1";
                    tenPlat = (TenPlatformInnerBean) list.get(i);
                    name = tenPlat.getPlatformName();
                    code = tenPlat.getPlatformCode();
                } else if (list.get(i) instanceof AddFavoriteBean) { //常用
                    flag = "2";
                    favPlat = (AddFavoriteBean) list.get(i);
                    name = favPlat.getPlatformName();
                    code = favPlat.getPlatformCode();
                } else if (list.get(i) instanceof PlatformBean) { //平台列表
                    flag = "3";
                    plat = (PlatformBean) list.get(i);
                    name = plat.getPlatformName();
                    code = plat.getPlatformCode();
                } else if (list.get(i) instanceof CashFlowPlatBean) { //现金流平台列表
                    flag = "4";
                    cashFlowPlat = (CashFlowPlatBean) list.get(i);
                    name = cashFlowPlat.getPlatformName();
                    code = cashFlowPlat.getPlatformCode();
                }

                // An empty or null name is dropped before the pinyin lookup, so it gets no label
                // and adds nothing to the set.
                if (name == null || name.equals("")) {
                    continue;
                }

                String pinyin = CharacterParser.getInstance().getSelling(name);
                // The first pinyin character is upper-cased to form the label, e.g. a name whose
                // pinyin starts with "ping" gives "P".
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // 跳过没有平台编码的“常用”分组项
                if (!name.equals("常用") || code != null) {
                    // Only a single letter A to Z keeps its own section; anything else, such as a
                    // pinyin string starting with "3", is labeled "#".
                    if (sortString.matches("[A-Z]")) {
                        if (flag.equals("1") && tenPlat != null) {
                            tenPlat.setSortLetters(sortString.toUpperCase());
                        } else if (flag.equals("2") && favPlat != null) {
                            favPlat.setSortLetters(sortString.toUpperCase());
                        } else if (flag.equals("3") && plat != null) {
                            plat.setSortLetters(sortString.toUpperCase());
                        } else if (flag.equals("4") && cashFlowPlat != null) {
                            cashFlowPlat.setSortLetters(sortString.toUpperCase());
                        }
                        // Labels enter the set only for kept items, so it ends up holding "↑" plus
                        // each label actually used, "#" included.
                        if (hashSet != null) {
                            hashSet.add(sortString.toUpperCase());
                        }
                    } else {
                        if (flag.equals("1") && tenPlat != null) {
                            tenPlat.setSortLetters("#");
                        } else if (flag.equals("2") && favPlat != null) {
                            favPlat.setSortLetters("#");
                        } else if (flag.equals("3") && plat != null) {
                            plat.setSortLetters("#");
                        } else if (flag.equals("4") && cashFlowPlat != null) {
                            cashFlowPlat.setSortLetters("#");
                        }
                        if (hashSet != null) {
                            hashSet.add("#");
                        }
                    }

                    if (flag.equals("1") && tenPlat != null) {
                        sortList.add((T) tenPlat);
                    } else if (flag.equals("2") && favPlat != null) {
                        sortList.add((T) favPlat);
                    } else if (flag.equals("3") && plat != null) {
                        sortList.add((T) plat);
                    } else if (flag.equals("4") && cashFlowPlat != null) {
                        sortList.add((T) cashFlowPlat);
                    }
                }
            }

        }
        return sortList;
    }


    /**
     * ListView滚动事件
     * @param <T>
     */
    public <T> void lvScrollListener(ListView listView, List<T> dataSource,
                                     LinearLayout titleLayoutLl, TextView titleLayoutCatalogTv) {
        // Installs a scroll listener, replacing any earlier one, that keeps titleLayoutLl showing
        // the top row's section and pushes it up as the next section arrives. The header's layout
        // params must be MarginLayoutParams, and dataSource is read on each scroll, so later
        // changes to that list are seen. With any view argument null nothing is installed.
        if (listView == null || titleLayoutLl == null || titleLayoutCatalogTv == null) {
            return;
        }

        lastFirstVisibleItem = -1;
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (dataSource == null || dataSource.size() == 0) {
                    return;
                }

                int firVisItem;
                // When no data row lies below the top row, the top row itself is examined.
                if (dataSource.size() == 1 || firstVisibleItem + 1 >= dataSource.size()) {
                    firVisItem = firstVisibleItem;
                } else {
                    // Otherwise the row just below the top one is examined, to spot a section
                    // start about to reach the header.
                    firVisItem = firstVisibleItem + 1;
                }

                // List positions are used directly as dataSource indexes, so rows must map one to
                // one onto list items. section and nextSection are label char codes, e.g. "B"
                // gives 66; nextSecPosition is the first index carrying nextSection's letter.
                int section = getSectionForPosition(dataSource, firstVisibleItem);
                //下一个分组的首字母的Ascill码
                int nextSection = getSectionForPosition(dataSource, firVisItem);
                //下一个分组的首字母的位置
                int nextSecPosition = getPositionForSection(dataSource, nextSection);

                // Header text changes only when the top row changes; the top margin is reset to 0
                // then, and textp, the first index of the top row's section, supplies the letter.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayoutLl.getLayoutParams();
                    params.topMargin = 0;
                    titleLayoutLl.setLayoutParams(params);
                    int textp = getPositionForSection(dataSource, section);
                    titleLayoutCatalogTv.setText(getCharLetter(dataSource, textp));
                }

                // With data grouped by label, this holds only when the row below the top one
                // starts a new section, since a row in the top row's section has its first index
                // at or before the top row.
                if (nextSecPosition == firstVisibleItem + 1) {
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayoutLl.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayoutLl.getLayoutParams();
                        if (bottom < titleHeight) {
                            // The header moves up by the part of itself the top row no longer
                            // covers, e.g. header height 40 and top row bottom 25 give topMargin
                            // -15.
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            titleLayoutLl.setLayoutParams(params);
                        } else {
                            // Once the top row's bottom is back at or below the header height, the
                            // margin returns to 0, and params are written only if it had changed.
                            if (params.topMargin != 0) {
                                params.topMargin = 0;
                                titleLayoutLl.setLayoutParams(params);
                            }
                        }
                    }
                }

                lastFirstVisibleItem = firstVisibleItem;
            }
        });
    }

    /**
     * 获取ListView的初始位置的字母排序值
     * @param pos
     * @return
     * @param <T>
     */
    public <T> int getSectionForPosition(List<T> dataSource, int pos) {
        // pos must lie within the list, since it goes straight to get. The label's first char is
        // returned as an int without upper-casing, and -1 for a null list or an element of another
        // type.
        if (dataSource == null) {
            return -1;
        }

        if (dataSource.get(pos) instanceof TenPlatformInnerBean) {
            return ((TenPlatformInnerBean) dataSource.get(pos)).getSortLetters().charAt(0);
        } else if (dataSource.get(pos) instanceof AddFavoriteBean) {
            return ((AddFavoriteBean) dataSource.get(pos)).getSortLetters().charAt(0);
        } else if (dataSource.get(pos) instanceof PlatformBean) {
            return ((PlatformBean) dataSource.get(pos)).getSortLetters().charAt(0);
        } else if (dataSource.get(pos) instanceof CashFlowPlatBean) {
            return ((CashFlowPlatBean) dataSource.get(pos)).getSortLetters().charAt(0);
        } else {
            return -1;
        }
    }



    /**
     * 获取ListView初始位置的首字母名称
     * @param pos
     * @param <T>
     * @return
     */
    public <T> String getCharLetter(List<T> dataSource, int pos) {
        // Returns the whole label, or "" for a null list or an element of another type; pos must
        // lie within the list.
        if (dataSource == null) {
            return "";
        }

        if (dataSource.get(pos) instanceof TenPlatformInnerBean) {
            return ((TenPlatformInnerBean) dataSource.get(pos)).getSortLetters();
        } else if (dataSource.get(pos) instanceof AddFavoriteBean) {
            return ((AddFavoriteBean) dataSource.get(pos)).getSortLetters();
        } else if (dataSource.get(pos) instanceof PlatformBean) {
            return ((PlatformBean) dataSource.get(pos)).getSortLetters();
        } else if (dataSource.get(pos) instanceof CashFlowPlatBean) {
            return ((CashFlowPlatBean) dataSource.get(pos)).getSortLetters();
        } else {
            return "";
        }
    }

    /**
     * 获取首字母在ListView中的位置
     * @param section
     * @return
     * @param <T>
     */
    public <T> int getPositionForSection(List<T> dataSource, int section) {
        // Linear scan for the first index whose label's upper-cased first char equals section, -1
        // when none does. Every element must be one of the four types with a non-empty label,
        // since charAt(0) is read on each one until a match.
        if (dataSource == null) {
            return -1;
        }

        for (int i = 0; i < dataSource.size(); i++) {
            String sortStr = "";
            //获取每一项的首字母进行匹配
            if (dataSource.get(i) instanceof TenPlatformInnerBean) {
                sortStr = ((TenPlatformInnerBean) dataSource.get(i)).getSortLetters();
            } else if (dataSource.get(i) instanceof AddFavoriteBean) {
                sortStr = ((AddFavoriteBean) dataSource.get(i)).getSortLetters();
            } else if (dataSource.get(i) instanceof PlatformBean) {
                sortStr = ((PlatformBean) dataSource.get(i)).getSortLetters();
            } else if (dataSource.get(i) instanceof CashFlowPlatBean) {
                sortStr = ((CashFlowPlatBean) dataSource.get(i)).getSortLetters();
            }

            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 根据输入框中的值来过滤数据
     * @param filterStr
     * @param <T>
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> filterData(String filterStr, List<T> dataSource,
                                  TextView noFriendsTv) {
        // A name matches when it contains filterStr or its pinyin starts with filterStr; only the
        // favorite, platform and cash-flow types are checked, so top-ten items never match. An
        // empty filter or a null dataSource returns an empty list and leaves noFriendsTv as it
        // was.
        String flag = "";
        List<T> filterDateList = new ArrayList<>();
        filterDateList.clear();

        if (!TextUtils.isEmpty(filterStr) && dataSource != null) {

            if (TextUtils.isEmpty(filterStr)) {
                noFriendsTv.setVisibility(View.GONE);
            } else {

                for (int i = 0; i < dataSource.size(); i++) {

                    if (dataSource.get(i) instanceof AddFavoriteBean) {
                        flag = "1";

                        AddFavoriteBean pbean = (AddFavoriteBean) dataSource.get(i);
                        String name = pbean.getPlatformName();
                        if (name.contains(filterStr) || CharacterParser.getInstance().getSelling(name).startsWith(filterStr)) {
                            filterDateList.add((T) pbean);
                        }
                    } else if (dataSource.get(i) instanceof PlatformBean) {
                        flag = "2";

                        PlatformBean pbean = (PlatformBean) dataSource.get(i);
                        String name = pbean.getPlatformName();
                        if (name.contains(filterStr) || CharacterParser.getInstance().getSelling(name).startsWith(filterStr)) {
                            filterDateList.add((T) pbean);
                        }
                    } else if (dataSource.get(i) instanceof CashFlowPlatBean) {
                        flag = "3";

                        CashFlowPlatBean pbean = (CashFlowPlatBean) dataSource.get(i);
                        String name = pbean.getPlatformName();
                        if (name.contains(filterStr) || CharacterParser.getInstance().getSelling(name).startsWith(filterStr)) {
                            filterDateList.add((T) pbean);
                        }
                    }
                }

                // Each branch sorts with PinyinComparator, so the sort runs whenever any element
                // of the three types was seen, even with no matches; items are ordered by the
                // labels filledPlatData set.
                if (flag.equals("1")) {
                    Collections.sort(filterDateList, new PinyinComparator());
                } else if (flag.equals("2")) {
                    Collections.sort(filterDateList, new PinyinComparator());
                } else if (flag.equals("3")) {
                    Collections.sort(filterDateList, new PinyinComparator());
                }

                if (filterDateList.size() == 0) {
                    noFriendsTv.setVisibility(View.VISIBLE);
                } else {
                    noFriendsTv.setVisibility(View.GONE);
                }
            }
        }

        return filterDateList;
    }


    /**
     * 删除重复的数据
     */
    public void makeOnlyData(Set<String> hashSet,
                             List<PlatformBean> mList,
                             String fromFlag,
                             List<PlatformBean> listParm) {

        // Rebuilds mList from listParm in order, keeping the first item per platform code among
        // those that have the URL fromFlag asks for; hashSet here holds codes, not letters. E.g.
        // codes A without URL, A with URL, then B give mList of the second A and B.
        hashSet.clear();
        mList.clear();
        for (int i = 0; i < listParm.size(); i++) {
            String code = listParm.get(i).getPlatformCode();
            // checkUrl runs before the code is recorded, so an item without the URL does not block
            // a later item with the same code.
            if (checkUrl(listParm, i, fromFlag)) {
                continue;
            }
            if (!hashSet.contains(code)) {
                hashSet.add(code);
                mList.add(listParm.get(i));
            }
        }
    }

    /**
     * Returns true to skip the item: "recharge" checks rechargeUrl, any other fromFlag checks
     * withdrawUrl; fromFlag must be non-null since equals is called on it.
     */
    private boolean checkUrl(List<PlatformBean> arrList,
                             int i,
                             String fromFlag) {
        if (fromFlag.equals("recharge")) {
            String rechargeUrl = arrList.get(i).getRechargeUrl();
            if (TextUtils.isEmpty(rechargeUrl)) {
                return true;
            }
        } else {
            String withdrawUrl = arrList.get(i).getWithdrawUrl();
            if (TextUtils.isEmpty(withdrawUrl)) {
                return true;
            }
        }
        return false;
    }

}
