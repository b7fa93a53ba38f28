/*
 * Shows a product's traceability code as a QR image and lets the user save that image. initData
 * reads the code and product name from the launching intent, and initView waits for the image
 * view's first layout so the QR bitmap can be sized to the view's measured width and height,
 * keeping it in the bitmap field. Tapping the image opens a web page whose URL is the traceability
 * code itself. The button writes the kept bitmap as a JPEG into a codepicture folder on external
 * storage, then registers it with the system gallery.
 */
package com.quatetix.source.authority.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.base.WebViewActivity;
import com.quatetix.source.widget.flowlayout.CreateDialogEditSureCancel;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CreateYardActivity extends BaseWhiteToolbarActivity {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.button)
    AppCompatButton button;
    /**
     * Both are read from intent extras in initData. traceabilityCode is encoded into the QR image
     * and is also handed to the web page as its URL.
     */
    private String traceabilityCode;
    private String productName;
    /**
     * Set by the layout callback in initView and read by the save button, so it holds the same QR
     * image that is on screen.
     */
    private Bitmap bitmap;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        traceabilityCode = getIntent().getStringExtra("traceabilityCode");
        productName = getIntent().getStringExtra("productName");
        tvName.setText(productName);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        simpleToolbar.setMainTitle("商品管理-生成溯源码");
        simpleToolbar.setLeftVisibility(View.VISIBLE);


        // The view's width and height are zero until it has been laid out, so the QR code is built
        // in a layout listener rather than directly here. Appending an empty string to
        // traceabilityCode makes a missing extra encode as the text "null" instead of passing null
        // to the encoder.
        ivImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
//移除监听
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removing the listener limits QR generation to one pass. Below Jelly Bean the
                    // removal is skipped, so the bitmap is rebuilt on every later layout.
                    ivImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

//按控件宽高生成溯源二维码
                bitmap=
                        CodeUtils.createImage(traceabilityCode + "",
                                ivImage.getWidth(),
                                ivImage.getHeight(),
                                null);
                ivImage.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    public void doBusiness() {
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "商品溯源信息");
                // The traceability code goes in as the page address, so the web view loads
                // whatever string the launching screen supplied.
                bundle.putString("url", traceabilityCode);
                gotoActivity(WebViewActivity.class, false, bundle);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler through
        // CreateYardActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_create_yard;
    }

    @Override
    public BasePresenter attach() {
        // Returning null means this screen runs without a presenter.
        return null;
    }


    @OnClick(R.id.button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Saves the bitmap produced by the layout callback.
                savePic(bitmap);
                break;
        }
    }


    private void popWindow() {

        CreateDialogEditSureCancel rxDialogSureCancel = new CreateDialogEditSureCancel(activity);

        rxDialogSureCancel.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        rxDialogSureCancel.show();

        rxDialogSureCancel.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                rxDialogSureCancel.cancel();


            }
        });

        rxDialogSureCancel.show();
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to codepicture/<productName>.jpg under external
     * storage. For example, the product "Milk" gives codepicture/Milk.jpg, and a later save for
     * the same name overwrites it. mkdir creates only the last folder. The gallery insert and the
     * media-scan broadcast after the first try run whatever that try's outcome.
     */
    private void savePic(Bitmap bitmap) {
        File path = new File(Environment.getExternalStorageDirectory(), "codepicture");
        if (!path.exists()) {
            path.mkdir();
        }

        String fileName = productName + ".jpg";
        File file = new File(path, fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Toast.makeText(CreateYardActivity.this, "图片已保存到:" + path.getAbsolutePath(), Toast.LENGTH_LONG).show();

        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            Toast.makeText(CreateYardActivity.this, "保存失败", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(CreateYardActivity.this, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
        try {
            // Copies the saved file into the system image store, using the file name as its title.
            // A missing file is only logged.
            MediaStore.Images.Media.insertImage(CreateYardActivity.this.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //发送广播更新相册
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));


    }
}
