/*
 * Shows a company's contact details for the logged-in user and, when the stored permission allows
 * it, lets the user edit and submit them. refreshUI asks ContactUsPresenter for the data, and
 * onContactUsSuccess fills the fields and keeps the province, city and area ids that are sent back
 * on submit. Choosing a region is a chain of calls: a click loads provinces, each province result
 * loads the cities of its default entry, each city result loads that city's areas, and the area
 * result opens the three-column dialog. Scrolling a column in the open dialog restarts the chain
 * from that level. The selected beans and the three lists are shared between these callbacks and
 * the dialog's confirm handler, which copies the chosen ids back.
 */
package com.quatetix.source.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseLazyFragment;
import com.quatetix.source.entity.SysPermissionEntity;
import com.quatetix.source.home.bean.ContactUsDataBean;
import com.quatetix.source.home.bean.NewAreaBean;
import com.quatetix.source.home.bean.NewCityBean;
import com.quatetix.source.home.bean.NewProvinceBean;
import com.quatetix.source.home.presenter.AreaSelectPresenter;
import com.quatetix.source.home.presenter.ContactUsPresenter;
import com.quatetix.source.home.view.IAreaSelectView;
import com.quatetix.source.home.view.IContactUsView;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.util.SPUtils;
import com.quatetix.source.widget.RxThreeSelectDialog;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 联系我们
 */
public class ContactUsFragment extends BaseLazyFragment<ContactUsPresenter> implements IContactUsView,IAreaSelectView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_fax)
    EditText etFax;
    @BindView(R.id.et_postcode)
    EditText etPostcode;
    @BindView(R.id.tv_modification)
    TextView tvModification;

    /**
     * Read from the first stored permission row in initData; it decides whether the fields are
     * editable and whether submit and region picking run at all.
     */
    private boolean updateCompany;
    /**
     * These ids start from the server data, are replaced when the region dialog is confirmed, and
     * are sent on submit with null sent as an empty string.
     */
    private String companyId;
    private String provinceId;
    private String cityId;
    private String areaId;

    @Override
    public int bindLayout() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public void invisibleBusiness() {
    }

    @Override
    public void doLazyBusiness() {
        // The data is only requested when the lazy fragment decides to load, not when it is
        // created.
        refreshUI();
    }

    /**
     * The user id comes from shared preferences, with an empty string if none is stored; the reply
     * arrives in onContactUsSuccess or onContactUsFail.
     */
    public void refreshUI(){
        Map<String, String> map = new HashMap<>();
        map.put("querySource", "0");
        map.put("userId", (String) SPUtils.get(activity, "userid", ""));
        basePresenter.ContactUsSource(activity, map);
    }

    @Override
    public ContactUsPresenter attach() {
        // Creating the area presenter here as a side effect means it exists before any region
        // click or dialog callback can use it.
        areaSelectPresenter=new AreaSelectPresenter(this);
        return new ContactUsPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Expects at least one permission row; with an empty table get(0) throws.
        updateCompany = GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().loadAll().get(0).getUpdateCompany();
        // The region callbacks clear and refill these lists, so they must exist before any result
        // arrives.
        provinceBeans=new ArrayList<>();
        cityBeans=new ArrayList<>();
        areaBeans=new ArrayList<>();
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Without permission the text fields cannot take focus and the region row is disabled, so
        // the data is shown read-only.
        if (updateCompany) {
            etFax.setFocusable(true);
            etPhone.setFocusable(true);
            etPostcode.setFocusable(true);
            etAddress.setFocusable(true);
            tvProvince.setEnabled(true);
            tvModification.setVisibility(View.VISIBLE);
        } else {
            tvModification.setVisibility(View.GONE);
            etFax.setFocusable(false);
            etPhone.setFocusable(false);
            etPostcode.setFocusable(false);
            etAddress.setFocusable(false);
            tvProvince.setEnabled(false);
        }
        rxThreeSelectDialog=new RxThreeSelectDialog<>(activity);
        rxThreeSelectDialog.setOnCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxThreeSelectDialog.dismiss();
            }
        });
        // Confirming copies the ids of the current selections. A level with no selection (its list
        // came back empty) clears its id and adds an empty name to the text.
        rxThreeSelectDialog.setOnSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String province_name="";
                String city_name="";
                String area_name="";
                // With no province selected the previous provinceId is kept, while city and area
                // ids are always reset, so a level whose list came back empty is sent as an empty
                // id.
                if(selectProvinceBean!=null){
                    province_name=selectProvinceBean.getProvinceName();
                    provinceId=selectProvinceBean.getProvinceId();
                }
                cityId=null;
                areaId=null;
                if(selectCityBean!=null){
                    city_name=selectCityBean.getCityName();
                    cityId=selectCityBean.getCityId();
                }
                if(selectAreaBean!=null){
                    area_name=selectAreaBean.getAreaName();
                    areaId=selectAreaBean.getAreaId();
                }
                // Joins the three names with single spaces, e.g. a province with an empty city
                // list shows the province name followed by two spaces.
                tvProvince.setText(String.format("%s %s %s", province_name,city_name,area_name));
                rxThreeSelectDialog.dismiss();
            }
        });
        rxThreeSelectDialog.setOnItem1SelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Picking a province fetches its cities, and that reply in turn fetches the areas,
                // so the lower columns follow the new choice.
                selectProvinceBean=provinceBeans.get(index);
                areaSelectPresenter.getCity(activity,selectProvinceBean.getProvinceId());
            }
        });
        rxThreeSelectDialog.setOnItem2SelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectCityBean=cityBeans.get(index);
                areaSelectPresenter.getArea(activity,selectCityBean.getCityId());
            }
        });
        rxThreeSelectDialog.setOnItem3SelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The area is the last level, so picking one only records it for the confirm
                // handler.
                selectAreaBean=areaBeans.get(index);
            }
        });
    }

    @Override
    public void onContactUsSuccess(ContactUsDataBean bean) {
        // Keeping the ids lets a submit without opening the region dialog send the region
        // unchanged.
        companyId=bean.getCompanyId();
        provinceId=bean.getProvinceId();
        cityId=bean.getCityId();
        areaId=bean.getAreaId();
        etPhone.setText(bean.getCompanyPhone() == null ? "" : bean.getCompanyPhone());
        etAddress.setText(bean.getCompanyStreet() == null ? "" : bean.getCompanyStreet());
        etPostcode.setText(bean.getCompanyPostalCode() == null ? "" : bean.getCompanyPostalCode());
        etFax.setText(bean.getCompanyFax() == null ? "" : bean.getCompanyFax());
        // The region line shows the server's companyAddress text; it is rebuilt from names only
        // when the dialog is confirmed.
        tvProvince.setText(bean.getCompanyAddress() == null ? "" : bean.getCompanyAddress());
    }

    @Override
    public void onContactUsFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onUpDataFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onUpDataSuccess(String msg) {
        showToast(msg);
        // Reloads from the server so the fields show what was actually saved.
        refreshUI();
    }

    @OnClick({R.id.tv_modification,R.id.ll_area_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_modification:
                // The permission is checked again here because tv_modification keeps its click
                // binding even when hidden.
                if (updateCompany) {
                    Map<String,String> params=new HashMap<>();
                    params.put("companyId",companyId==null?"":companyId);
                    params.put("provinceId",provinceId==null?"":provinceId);
                    params.put("cityId",cityId==null?"":cityId);
                    params.put("areaId",areaId==null?"":areaId);
                    // The text fields are read at submit time, so edits need no separate save
                    // step.
                    params.put("companyStreet", etAddress.getText().toString());
                    params.put("companyPhone", etPhone.getText().toString());
                    params.put("companyPostalCode", etPostcode.getText().toString());
                    params.put("companyFax", etFax.getText().toString());
                    basePresenter.upDataCopInfo(activity,params);
                } else {
                    showToast("暂无权限");
                }
                break;
            case R.id.ll_area_select:
                // Starts the province, city, area chain; the dialog opens only once the area
                // result arrives.
                if (updateCompany) {
                    //获取省份
                    areaSelectPresenter.getProvince(activity);
                } else {
                    showToast("暂无权限");
                }
                break;
        }
    }

    AreaSelectPresenter areaSelectPresenter;
    RxThreeSelectDialog rxThreeSelectDialog;

    List<NewProvinceBean> provinceBeans;
    List<NewCityBean> cityBeans;
    List<NewAreaBean> areaBeans;
    NewProvinceBean selectProvinceBean;
    NewCityBean selectCityBean;
    NewAreaBean selectAreaBean;

    @Override
    public void onGetProvinceSuccess(List<NewProvinceBean> provinceBeans_) {
        provinceBeans.clear();
        provinceBeans.addAll(provinceBeans_);
        List<String> datas=new ArrayList<>();
        for (int i = 0; i < provinceBeans.size(); i++) {
            datas.add(provinceBeans.get(i).getProvinceName());
        }
        // setData1 returns a position that is used directly as an index into provinceBeans, which
        // works because the names were added in the same order.
        int defualt_pos=rxThreeSelectDialog.setData1(datas);
        if(provinceBeans.size()>0){
            selectProvinceBean=provinceBeans.get(defualt_pos);
            //根据一级对应id获取二级
            areaSelectPresenter.getCity(activity,selectProvinceBean.getProvinceId());
        }else {
            //置空
            rxThreeSelectDialog.setData2(null);
            rxThreeSelectDialog.setData3(null);
        }
    }

    @Override
    public void onGetProvinceFail(String error) {
        showToast(error);
        // Clearing all three columns keeps the dialog from offering entries from an earlier load.
        rxThreeSelectDialog.setData1(null);
        rxThreeSelectDialog.setData2(null);
        rxThreeSelectDialog.setData3(null);
    }

    @Override
    public void onGetCitySuccess(List<NewCityBean> cityBeans_) {
        cityBeans.clear();
        cityBeans.addAll(cityBeans_);
        List<String> datas=new ArrayList<>();
        for (int i = 0; i < cityBeans.size(); i++) {
            datas.add(cityBeans.get(i).getCityName());
        }
        // The returned position indexes cityBeans the same way as for provinces.
        int defualt_pos=rxThreeSelectDialog.setData2(datas);
        if(cityBeans.size()>0){
            selectCityBean=cityBeans.get(defualt_pos);
            //根据二级对应id获取三级
            areaSelectPresenter.getArea(activity,selectCityBean.getCityId());
        }else {
            //置空
            selectCityBean=null;
            selectAreaBean=null;
            rxThreeSelectDialog.setData3(null);
        }
    }

    @Override
    public void onGetCityFail(String error) {
        showToast(error);
        // The province column stays as loaded; only the levels below it are cleared.
        rxThreeSelectDialog.setData2(null);
        rxThreeSelectDialog.setData3(null);
    }

    @Override
    public void onGetAreaSuccess(List<NewAreaBean> areaBeans_) {
        areaBeans.clear();
        areaBeans.addAll(areaBeans_);
        List<String> datas=new ArrayList<>();
        for (int i = 0; i < areaBeans.size(); i++) {
            datas.add(areaBeans.get(i).getAreaName());
        }
        // The returned position indexes areaBeans; an empty list leaves no area selected.
        int defualt_pos=rxThreeSelectDialog.setData3(datas);
        if(areaBeans.size()>0){
            selectAreaBean=areaBeans.get(defualt_pos);
        }else {
            selectAreaBean=null;
        }

        // The dialog is shown only once; later replies from scrolling a column while it is open
        // only refresh its columns.
        if(!rxThreeSelectDialog.isShowing()){
            rxThreeSelectDialog.show();
        }
    }

    @Override
    public void onGetAreaFail(String error) {
        // The area column is cleared but selectAreaBean is left as it was, and the dialog is not
        // opened by this path.
        showToast(error);
        rxThreeSelectDialog.setData3(null);
    }
}
