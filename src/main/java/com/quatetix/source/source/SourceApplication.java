/*
 * Sets up process-wide state when the app starts and keeps a few shared values for other screens.
 * onCreate stores the running instance, reads the version code, and registers a default
 * pull-to-refresh header. It then starts a background load of the province, city and area name
 * tables, and sets up the image options, the database and crash handling. The region tables are
 * filled off the main thread, so readers can see null or partly filled lists until that thread
 * ends. Activities registered through addActivity are finished together by exit, which then ends
 * the process.
 */
package com.quatetix.source.source;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseApplication;
import com.quatetix.source.source.activity.SplashActivity;
import com.quatetix.source.source.bean.AreaBean;
import com.quatetix.source.source.bean.CityBean;
import com.quatetix.source.source.bean.ProvinceBean;
import com.quatetix.source.util.AssetsUtil;
import com.quatetix.source.util.GreenDaoHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class SourceApplication extends BaseApplication {
    private static SourceApplication instance;
    public static RequestOptions options;
    /**
     * Holds the versionCode as text; onCreate fills it from getVersion, and it stays empty until
     * then.
     */
    public static String versonCode = "";
    public int clickNumber;
    /**
     * provinceNames, cityNames and areaNames are parallel: cityNames.get(i) lists the cities of
     * provinceNames.get(i), and areaNames.get(i).get(j) lists the areas of city j in that
     * province.
     */
    public ArrayList<String> provinceNames;
    public ArrayList<ArrayList<String>> cityNames;
    public ArrayList<ArrayList<ArrayList<String>>> areaNames;
    public List<ProvinceBean> provinces;
    public static final String USER_ID = "userId";

    private List<Activity> activityList = new LinkedList();


    /**
     * Returns the object stored by onCreate once the platform has created the application; a call
     * before that builds a plain instance under a class lock.
     */
    public static SourceApplication getInstance() {
        if (instance == null) {
            synchronized (SourceApplication.class) {
                if (instance == null) {
                    instance = new SourceApplication();
                }
            }
        }
        return instance;
    }


    @Override
    public void onCreate() {
        try {
            super.onCreate();
            // Set before the header creator below runs, because that callback builds headers with
            // this instance as their Context.
            instance = this;
            versonCode = getVersion();

            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @NonNull
                @Override
                public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                    ClassicsHeader header = new ClassicsHeader(instance);
                    header.setAccentColorId(R.color.black_3);
                    header.setPrimaryColorId(R.color.transparence);
                    header.setTextSizeTime(12);
                    return header;
                }
            });

            // Only starts the background load and returns at once, so the region lists are not
            // ready when onCreate finishes.
            getChinaData();
            options = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.ic_default)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            GreenDaoHelper.initDatabase(this);

            KLog.init(false);
            initCrash();

        } catch (Exception e) {
            e.printStackTrace();
        }
        ZXingLibrary.initDisplayOpinion(this);
    }


    private void initCrash() {
        // A crash while the app is in the background uses the silent mode rather than the error
        // screen.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true)
                .showErrorDetails(true)//是否必须显示包含错误详细信息的按钮 default: true
                .showRestartButton(true)//是否必须显示“重新启动应用程序”按钮或“关闭应用程序”按钮default: true
                .trackActivities(true)//是否必须跟踪用户访问的活动及其生命周期调用
                .minTimeBetweenCrashesMs(2000)//应用程序崩溃之间必须经过的时间
                .errorDrawable(R.mipmap.ic_launcher)//崩溃后显示的默认图标
                .restartActivity(SplashActivity.class)//单击“重新启动”按钮后，将启动默认活动
                .apply();
    }

    /**
     * 获取VersionCode
     */
    public String getVersion() {
        int version = 0;
        try {
            // Returns "0" if the package lookup throws.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version + "";
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes from secondary dex files can load
        // during startup.
        MultiDex.install(base);
    }


    /**
     * 初始化三级联动数据
     */
    public void getChinaData() {
        // The three name lists are replaced with new empty lists inside the thread, so a second
        // call discards earlier results.
        clickNumber = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    provinceNames = new ArrayList<>();
                    cityNames = new ArrayList<>();
                    areaNames = new ArrayList<>();
                    initChinaJson();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 保存所有数据到String数组
     */
    private void initChinaJson() {
        try {
            // An exception thrown partway leaves the lists holding only the provinces handled so
            // far. Example: a province with two cities of 3 and 1 areas adds one name to
            // provinceNames, a 2-name list to cityNames, and [[a,b,c],[d]] to areaNames.
            provinces = parseChinaData(AssetsUtil.getJson(this, "china.json"));
            for (int i = 0; i < provinces.size(); i++) {
                provinceNames.add(provinces.get(i).getProvinceName());
                ArrayList<String> cityListName = new ArrayList<>();
                ArrayList<ArrayList<String>> areaListName = new ArrayList<>();
                for (int j = 0; j < provinces.get(i).getCity().size(); j++) {
                    cityListName.add(provinces.get(i).getCity().get(j).getCityName());
                    ArrayList<String> tempArray = new ArrayList<>();
                    for (int k = 0; k < provinces.get(i).getCity().get(j).getArea().size(); k++) {
                        tempArray.add(provinces.get(i).getCity().get(j).getArea().get(k).getAreaName());
                    }
                    areaListName.add(tempArray);
                }
                cityNames.add(cityListName);
                areaNames.add(areaListName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ArrayList<ProvinceBean> parseChinaData(String str) {
        ArrayList<ProvinceBean> parseJsonList = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(str);
            // Expects a top-level object with a "province" array. If that key is missing, array is
            // null, the loop throws, and the catch returns an empty list.
            JSONArray array = object.optJSONArray("province");
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // A malformed element ends the loop, and the method returns the provinces parsed
                // before it.
                ProvinceBean value = gson.fromJson(array.optJSONObject(i).toString(), ProvinceBean.class);
                parseJsonList.add(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parseJsonList;
    }

    // 添加Activity到容器中
    public void addActivity(Activity activity) {
        try {
            activityList.add(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    // 遍历所有Activity并finish
    public void exit() {
        try {
            for (Activity activity : activityList) {
                if (activity != null) {
                    activity.finish();
                }
            }

            // Ends the process right after asking each activity to finish, so their later
            // lifecycle callbacks may never run.
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
