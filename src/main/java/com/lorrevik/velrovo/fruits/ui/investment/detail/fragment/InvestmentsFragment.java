/*
 * Shows one investment record on a detail screen. newInstance stores the platform name, icon and
 * code as arguments, and onCreateView uses them for the header and a zero progress text. bindData
 * keeps the latest record and fills the views at once if they exist. Otherwise onCreateView fills
 * them later through initView. initView shows or hides sections according to the record's fields,
 * and fillProfitMethods picks the type icon from a numeric code.
 */
package com.lorrevik.velrovo.fruits.ui.investment.detail.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.ProgressView;
import com.velrovo.model.response.InvestmentRecord;

public class InvestmentsFragment extends Fragment {
     private static final String Tag = "InvestmentsFragment";

    /**
     * Latest record given to bindData, or null before any arrives. initView dereferences it
     * without a check, so every caller first tests it for null.
     */
    private InvestmentRecord mInvestmentRecord = null;

    private String platformName; //平台名字
    private String platformIcon; //平台图标
    private String platformCode; //平台code

    /**
     * These fields are set by ButterKnife.bind in onCreateView and nulled by ButterKnife.unbind in
     * onDestroyView. tuTiaoIV also serves as bindData's test for whether the views exist.
     */
    @Bind(R.id.ping_tai_tu_biao_iv)ImageView tuTiaoIV;
    @Bind(R.id.ping_tai_ming_cheng_tv)TextView biaoMingTV;
    @Bind(R.id.tou_biao_biao_ti_tv)TextView biaoQiTV;
    @Bind(R.id.tou_biao_lei_xing_tv)ImageView leixingIV;

    @Bind(R.id.tou_zi_zong_e_o_tv)TextView touZiZonGeTV;
    @Bind(R.id.nian_hua_li_lv_o_tv)TextView nianHuashouYiTV;
    @Bind(R.id.yu_ji_shou_yi_o_tv)TextView yuJiShouYiTV;
    @Bind(R.id.yi_hui_kuan_b_tv)TextView yiHuiKuanTV;
    @Bind(R.id.yi_tou_jiang_li_b_tv)TextView yitoujiangliTV;

    @Bind(R.id.tou_zi_shi_jian_tv)TextView touZiShiJianTV;
    @Bind(R.id.qi_xi_shi_jian_tv)TextView qiXiShiJianTV;
    @Bind(R.id.tou_zi_qi_xian_tv)TextView touZiQiXianTV;
    @Bind(R.id.jie_shu_shi_jian_tv)TextView jieShuShiJianTV;

    @Bind(R.id.tou_zi_jiang_li_tv)TextView touZiJiangLiTV;
    @Bind(R.id.xu_tou__jiang_li_tv)TextView xuTouJiangLiTV;
    @Bind(R.id.e_wai_jiang_li_tv)TextView eWaiJiangLiTV;
    @Bind(R.id.guan_li_fei_tv)TextView guanLiFeiTV;
    @Bind(R.id.bei_zhu_tv)TextView beiZhuTV;

    /**
     * 投资变量
     */
    @Bind(R.id.ben_xi_fen_li_lable_1) TextView lableYiShouBenJinTV;
    @Bind(R.id.ben_xi_fen_li_lable_2) TextView lableYiShouBenShouYiTV;
    @Bind(R.id.yi_shou_shou_yi_tv)TextView yiShouShouYiTV;
    @Bind(R.id.tou_zi_bi_shu_o_tv)TextView touZiBiShuTV;
    @Bind(R.id.shou_kuan_jin_du_p_view) ProgressView shouKuanJinDuPV;
    /**
     * These containers wrap whole sections. initView hides or shows them as units instead of
     * touching each child view.
     */
    @Bind(R.id.yi_shou_shou_yi_lay)View yiShouShouYiLay;
    @Bind(R.id.shou_kuan_jin_du_lay)View shouKuanJinDuLay;
    @Bind(R.id.shou_gong_ji_zhang_bei_zhu_lay)View shouGongJiZhangBeiZhuLay;
    @Bind(R.id.shou_gong_ji_zhang_jiang_li_lay)View shouGongJiZhangJiangLiLay;

    /**
     * 静态 new 对象方法
     */
    public static InvestmentsFragment newInstance(String platformName,String platformIcon,String platformCode) {
        // The Bundle keys written here must match the ones onCreateView reads back. A renamed key
        // silently yields a null header.
        InvestmentsFragment fragment = new InvestmentsFragment();
        Bundle args = new Bundle();
        args.putString("platformName", platformName);
        args.putString("platformIcon", platformIcon);
        args.putString("platformCode", platformCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Views are filled immediately when they exist; a record bound before onCreateView is shown
     * there. A null record leaves the current display as it is.
     */
    public void bindData(InvestmentRecord reocrd){
        this.mInvestmentRecord = reocrd;
        // tuTiaoIV is null before onCreateView and after onDestroyView. In those windows the
        // record is only stored, and the next onCreateView displays it.
        if (mInvestmentRecord != null && tuTiaoIV != null){
            initView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached here. The fragment framework
        // attaches the returned view to the container.
        View view = inflater.inflate(R.layout.fragment_investments_detail, null);
        // Binding has to come before any field access below. Otherwise every view field is still
        // null.
        ButterKnife.bind(this, view);
        // Arguments are absent when the fragment was made without newInstance. The header then
        // stays empty until a record is shown.
        if (getArguments() != null) {
            platformName = getArguments().getString("platformName");
            platformIcon = getArguments().getString("platformIcon");
            platformCode = getArguments().getString("platformCode");
            //初始化
            touZiBiShuTV.setText(this.getResources().getString(R.string.string_progress_invest, 0, 0));
            Misc.displayImage(getActivity(), platformCode,platformName,platformIcon,tuTiaoIV);
            biaoMingTV.setText(platformName);
        }
        // 记录先于视图到达时，在此补显示
        if (mInvestmentRecord != null) initView();
        return view;
    }

    /**
     * 初始化View
     */
    private void initView() {
        // A record whose source is anything other than "MANUAL" hides both manual-entry sections.
        // Nothing here sets them visible again, so once hidden they stay hidden for later records
        // on the same view.
        if (!mInvestmentRecord.getDataSource().equals("MANUAL")){
            shouGongJiZhangBeiZhuLay.setVisibility(View.GONE);
            shouGongJiZhangJiangLiLay.setVisibility(View.GONE);
        }

        Misc.displayImage(getActivity(), mInvestmentRecord.getPlatformCode(), mInvestmentRecord.getPlatformName(),mInvestmentRecord.getPlatformRoundLogoImg(),tuTiaoIV);
        biaoMingTV.setText(mInvestmentRecord.getPlatformName());
        biaoQiTV.setText(mInvestmentRecord.getInvestmentName());
        // The code string is parsed with Integer.valueOf and unboxed to int. A non-numeric or null
        // code throws before the remaining views are filled.
        fillProfitMethods(Integer.valueOf(mInvestmentRecord.getProfitMethodsCode()));

        //是否显示收款进度
        if (mInvestmentRecord.getTotalTerms().equals("0")){
            shouKuanJinDuLay.setVisibility(View.GONE);
        }else {
            shouKuanJinDuLay.setVisibility(View.VISIBLE);
            touZiBiShuTV.setText(this.getResources().getString(R.string.string_progress_invest,mInvestmentRecord.getCurrentTerm(), mInvestmentRecord.getTotalTerms()));
            shouKuanJinDuPV.setMax(Integer.valueOf(mInvestmentRecord.getTotalTerms()));
            shouKuanJinDuPV.setProgress(Integer.valueOf(mInvestmentRecord.getCurrentTerm()));
        }
        //投资详情
        touZiZonGeTV.setText(mInvestmentRecord.getMoney());
        nianHuashouYiTV.setText(mInvestmentRecord.getRate());
        yuJiShouYiTV.setText(mInvestmentRecord.getEstimateIncome());

        // With flag "Y", received principal and income appear in separate rows. Otherwise a single
        // row shows the combined repaid amount and the income row is hidden. The label is set in
        // both branches because the same views can show several records.
        if (mInvestmentRecord.getSaperateFlag().equals("Y")) {
            lableYiShouBenJinTV.setText("已收本金");
            yiHuiKuanTV.setText(mInvestmentRecord.getReceivedPrincipal());
            yiShouShouYiTV.setText(mInvestmentRecord.getSumIncome());
            yiShouShouYiLay.setVisibility(View.VISIBLE);
        }else{
            yiShouShouYiLay.setVisibility(View.GONE);
            lableYiShouBenJinTV.setText("已收本息");
            yiHuiKuanTV.setText(mInvestmentRecord.getHaveRepayment());
        }

        touZiShiJianTV.setText(mInvestmentRecord.getStartTime());
        qiXiShiJianTV.setText(mInvestmentRecord.getBearingDate());
        touZiQiXianTV.setText(mInvestmentRecord.getPeriod());
        jieShuShiJianTV.setText(mInvestmentRecord.getEndTime());

        // The currency suffix is added by string concatenation, so a null fee would display as
        // "null元".
        touZiJiangLiTV.setText(mInvestmentRecord.getTenderFee() + "元");
        xuTouJiangLiTV.setText(mInvestmentRecord.getContinueFee() + "元");
        eWaiJiangLiTV.setText(mInvestmentRecord.getExtraFee() + "元");
        guanLiFeiTV.setText(mInvestmentRecord.getManageFee() + "元");
        beiZhuTV.setText(mInvestmentRecord.getRemark());
    }

    /**
     * Codes 1 to 12 each select an icon. Code 11 and every other value, such as 0, negative
     * numbers or 13 and above, all use the same fallback icon.
     */
    private void fillProfitMethods(int profitMethods){
        switch (profitMethods){
            case 1:
                leixingIV.setImageResource(R.drawable.bjs_ic_yxqb);
                break;
            case 2:
                leixingIV.setImageResource(R.drawable.bjs_ic_dqbx);
                break;
            case 3:
                leixingIV.setImageResource(R.drawable.bjs_ic_debx);
                break;
            case 4:
                leixingIV.setImageResource(R.drawable.bjs_ic_debj);
                break;
            case 5:
                leixingIV.setImageResource(R.drawable.bjs_ic_dbdx);
                break;
            case 6:
                leixingIV.setImageResource(R.drawable.bjs_ic_yxjb);
                break;
            case 7:
                leixingIV.setImageResource(R.drawable.bjs_ic_rxqb);
                break;
            case 8:
                leixingIV.setImageResource(R.drawable.bjs_ic_bmfx);
                break;
            case 9:
                leixingIV.setImageResource(R.drawable.bjs_ic_lxft);
                break;
            case 10:
                leixingIV.setImageResource(R.drawable.bjs_ic_hq);
                break;
            case 11:
                leixingIV.setImageResource(R.drawable.bjs_ic_qt);
                break;
            case 12:
                leixingIV.setImageResource(R.drawable.bjs_ic_jxqb);
                break;
            // 其它
            default:
                leixingIV.setImageResource(R.drawable.bjs_ic_qt);
                break;
        }
    }


   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Writes a log entry at error level each time the fragment is created, using the Tools
       // helpers for file and line text.
       Log.e("CHENG", Tools.getFileName() + Tools.getLineInfo());
   }


   @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every view field is null. From then on bindData only stores the record, and
        // initView next runs when onCreateView rebuilds the views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
}
