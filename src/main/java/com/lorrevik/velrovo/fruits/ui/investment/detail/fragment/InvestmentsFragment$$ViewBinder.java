/*
 * Connects an InvestmentsFragment's view fields to the views of its inflated layout, and later
 * detaches them. bind looks up each view by resource id through the Finder. It casts each view to
 * its field's type and writes it straight into the target's fields. unbind sets those same fields
 * back to null. InvestmentsFragment triggers bind from onCreateView and unbind from onDestroyView
 * through ButterKnife, so the fields hold views only between those two calls.
 */
package com.lorrevik.velrovo.fruits.ui.investment.detail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.ProgressView;

/**
 * Because T is bounded by InvestmentsFragment, this binder can fill the fragment or any subclass
 * of it. It assigns the package-visible fields directly rather than through setters.
 */
public class InvestmentsFragment$$ViewBinder<T extends InvestmentsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each view is found and then stored before the next
    // lookup overwrites it.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the source. The
    // quoted field name is used in that failure message. A layout missing any one of these ids
    // stops binding there, and fields assigned earlier in the method keep their views.
    view = finder.findRequiredView(source, R.id.ping_tai_tu_biao_iv, "field 'tuTiaoIV'");
    // castView takes the field's declared type from the assignment, ImageView here. If the layout
    // element is of a different class, the cast fails at this point rather than later when the
    // field is used.
    target.tuTiaoIV = finder.castView(view, R.id.ping_tai_tu_biao_iv, "field 'tuTiaoIV'");
    view = finder.findRequiredView(source, R.id.ping_tai_ming_cheng_tv, "field 'biaoMingTV'");
    target.biaoMingTV = finder.castView(view, R.id.ping_tai_ming_cheng_tv, "field 'biaoMingTV'");
    view = finder.findRequiredView(source, R.id.tou_biao_biao_ti_tv, "field 'biaoQiTV'");
    target.biaoQiTV = finder.castView(view, R.id.tou_biao_biao_ti_tv, "field 'biaoQiTV'");
    view = finder.findRequiredView(source, R.id.tou_biao_lei_xing_tv, "field 'leixingIV'");
    target.leixingIV = finder.castView(view, R.id.tou_biao_lei_xing_tv, "field 'leixingIV'");
    view = finder.findRequiredView(source, R.id.tou_zi_zong_e_o_tv, "field 'touZiZonGeTV'");
    target.touZiZonGeTV = finder.castView(view, R.id.tou_zi_zong_e_o_tv, "field 'touZiZonGeTV'");
    view = finder.findRequiredView(source, R.id.nian_hua_li_lv_o_tv, "field 'nianHuashouYiTV'");
    target.nianHuashouYiTV = finder.castView(view, R.id.nian_hua_li_lv_o_tv, "field 'nianHuashouYiTV'");
    view = finder.findRequiredView(source, R.id.yu_ji_shou_yi_o_tv, "field 'yuJiShouYiTV'");
    target.yuJiShouYiTV = finder.castView(view, R.id.yu_ji_shou_yi_o_tv, "field 'yuJiShouYiTV'");
    view = finder.findRequiredView(source, R.id.yi_hui_kuan_b_tv, "field 'yiHuiKuanTV'");
    target.yiHuiKuanTV = finder.castView(view, R.id.yi_hui_kuan_b_tv, "field 'yiHuiKuanTV'");
    view = finder.findRequiredView(source, R.id.yi_tou_jiang_li_b_tv, "field 'yitoujiangliTV'");
    target.yitoujiangliTV = finder.castView(view, R.id.yi_tou_jiang_li_b_tv, "field 'yitoujiangliTV'");
    view = finder.findRequiredView(source, R.id.tou_zi_shi_jian_tv, "field 'touZiShiJianTV'");
    target.touZiShiJianTV = finder.castView(view, R.id.tou_zi_shi_jian_tv, "field 'touZiShiJianTV'");
    view = finder.findRequiredView(source, R.id.qi_xi_shi_jian_tv, "field 'qiXiShiJianTV'");
    target.qiXiShiJianTV = finder.castView(view, R.id.qi_xi_shi_jian_tv, "field 'qiXiShiJianTV'");
    view = finder.findRequiredView(source, R.id.tou_zi_qi_xian_tv, "field 'touZiQiXianTV'");
    target.touZiQiXianTV = finder.castView(view, R.id.tou_zi_qi_xian_tv, "field 'touZiQiXianTV'");
    view = finder.findRequiredView(source, R.id.jie_shu_shi_jian_tv, "field 'jieShuShiJianTV'");
    target.jieShuShiJianTV = finder.castView(view, R.id.jie_shu_shi_jian_tv, "field 'jieShuShiJianTV'");
    view = finder.findRequiredView(source, R.id.tou_zi_jiang_li_tv, "field 'touZiJiangLiTV'");
    target.touZiJiangLiTV = finder.castView(view, R.id.tou_zi_jiang_li_tv, "field 'touZiJiangLiTV'");
    view = finder.findRequiredView(source, R.id.xu_tou__jiang_li_tv, "field 'xuTouJiangLiTV'");
    target.xuTouJiangLiTV = finder.castView(view, R.id.xu_tou__jiang_li_tv, "field 'xuTouJiangLiTV'");
    view = finder.findRequiredView(source, R.id.e_wai_jiang_li_tv, "field 'eWaiJiangLiTV'");
    target.eWaiJiangLiTV = finder.castView(view, R.id.e_wai_jiang_li_tv, "field 'eWaiJiangLiTV'");
    view = finder.findRequiredView(source, R.id.guan_li_fei_tv, "field 'guanLiFeiTV'");
    target.guanLiFeiTV = finder.castView(view, R.id.guan_li_fei_tv, "field 'guanLiFeiTV'");
    view = finder.findRequiredView(source, R.id.bei_zhu_tv, "field 'beiZhuTV'");
    target.beiZhuTV = finder.castView(view, R.id.bei_zhu_tv, "field 'beiZhuTV'");
    view = finder.findRequiredView(source, R.id.ben_xi_fen_li_lable_1, "field 'lableYiShouBenJinTV'");
    target.lableYiShouBenJinTV = finder.castView(view, R.id.ben_xi_fen_li_lable_1, "field 'lableYiShouBenJinTV'");
    view = finder.findRequiredView(source, R.id.ben_xi_fen_li_lable_2, "field 'lableYiShouBenShouYiTV'");
    target.lableYiShouBenShouYiTV = finder.castView(view, R.id.ben_xi_fen_li_lable_2, "field 'lableYiShouBenShouYiTV'");
    view = finder.findRequiredView(source, R.id.yi_shou_shou_yi_tv, "field 'yiShouShouYiTV'");
    target.yiShouShouYiTV = finder.castView(view, R.id.yi_shou_shou_yi_tv, "field 'yiShouShouYiTV'");
    view = finder.findRequiredView(source, R.id.tou_zi_bi_shu_o_tv, "field 'touZiBiShuTV'");
    target.touZiBiShuTV = finder.castView(view, R.id.tou_zi_bi_shu_o_tv, "field 'touZiBiShuTV'");
    view = finder.findRequiredView(source, R.id.shou_kuan_jin_du_p_view, "field 'shouKuanJinDuPV'");
    // shouKuanJinDuPV is cast to the app's ProgressView. The fragment later calls setMax and
    // setProgress on it, so the layout element must be that class.
    target.shouKuanJinDuPV = finder.castView(view, R.id.shou_kuan_jin_du_p_view, "field 'shouKuanJinDuPV'");
    // The four container views below are stored as plain View without a cast. The fragment only
    // toggles their visibility, so any view class fits.
    view = finder.findRequiredView(source, R.id.yi_shou_shou_yi_lay, "field 'yiShouShouYiLay'");
    target.yiShouShouYiLay = view;
    view = finder.findRequiredView(source, R.id.shou_kuan_jin_du_lay, "field 'shouKuanJinDuLay'");
    target.shouKuanJinDuLay = view;
    view = finder.findRequiredView(source, R.id.shou_gong_ji_zhang_bei_zhu_lay, "field 'shouGongJiZhangBeiZhuLay'");
    target.shouGongJiZhangBeiZhuLay = view;
    view = finder.findRequiredView(source, R.id.shou_gong_ji_zhang_jiang_li_lay, "field 'shouGongJiZhangJiangLiLay'");
    target.shouGongJiZhangJiangLiLay = view;
  }

  /**
   * unbind clears exactly the set of fields that bind assigns, so the fragment does not hold the
   * old view hierarchy after its view is destroyed. Until the next bind, each of these fields
   * reads null. The fragment's bindData relies on tuTiaoIV being null here to skip filling views.
   */
  @Override public void unbind(T target) {
    target.tuTiaoIV = null;
    target.biaoMingTV = null;
    target.biaoQiTV = null;
    target.leixingIV = null;
    target.touZiZonGeTV = null;
    target.nianHuashouYiTV = null;
    target.yuJiShouYiTV = null;
    target.yiHuiKuanTV = null;
    target.yitoujiangliTV = null;
    target.touZiShiJianTV = null;
    target.qiXiShiJianTV = null;
    target.touZiQiXianTV = null;
    target.jieShuShiJianTV = null;
    target.touZiJiangLiTV = null;
    target.xuTouJiangLiTV = null;
    target.eWaiJiangLiTV = null;
    target.guanLiFeiTV = null;
    target.beiZhuTV = null;
    target.lableYiShouBenJinTV = null;
    target.lableYiShouBenShouYiTV = null;
    target.yiShouShouYiTV = null;
    target.touZiBiShuTV = null;
    target.shouKuanJinDuPV = null;
    target.yiShouShouYiLay = null;
    target.shouKuanJinDuLay = null;
    target.shouGongJiZhangBeiZhuLay = null;
    // Dropping a field from this list while keeping it in bind would leave that view referenced
    // after onDestroyView. The two lists must stay in step.
    target.shouGongJiZhangJiangLiLay = null;
  }
}
