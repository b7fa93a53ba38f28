package com.quatetix.source.base;

import android.app.Application;

/**
 * 应用基类，SourceApplication 继承它
 */
public class BaseApplication extends Application {
}
