/*
 * Shared constants for picture selection: an app folder name, a storage root path built from
 * FileUtils.getRootPath() plus that folder, and int codes for the cancel, camera and album
 * choices.
 */
package com.tordevia.zibotravel.app.utils.takephoto.pictureselector;

import com.tordevia.zibotravel.app.utils.data.FileUtils;

import java.io.File;

/**
 * DIR_ROOT is computed once, when this class is first initialized, so later changes in what
 * FileUtils.getRootPath() returns do not reach it.
 */
public class Constant {
    /**
     * 应用名称
     */
    public static final String APP_NAME = "xygj";

    /**
     * 存放根目录
     */
    public static final String BASE_DIR = APP_NAME + File.separator;

    /**
     * 根路径文件夹
     */
    public static final String DIR_ROOT = FileUtils.getRootPath() + File.separator + BASE_DIR;

    /**
     * 选择类型取消
     */
    public static final int CANCEL = 0;

    /**
     * 选择类型相机
     */
    public static final int CAMERA = 1;

    /**
     * 选择类型相册
     */
    public static final int ALBUM = 2;

}
