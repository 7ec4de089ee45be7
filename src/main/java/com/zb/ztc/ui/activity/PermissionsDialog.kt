/*
 * A PermissionX rationale dialog showing a message and the requested permissions as short group
 * names. onCreate inflates the layout, fills both texts, assigns the two lateinit buttons and
 * widens the window. PermissionX reads the buttons and the list through the overridden getters.
 * Reading a button before onCreate has assigned it throws.
 */
package com.zb.ztc.ui.activity

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.permissionx.guolindev.dialog.RationaleDialog
import com.zb.ztc.R

/**
 * 权限说明对话框：说明文字 + 需要的权限，确定后由 PermissionX 继续申请或跳转设置。
 */
class PermissionsDialog(
    context: Context,
    private val message: String,
    private val permissions: List<String>
) : RationaleDialog(context) {

    private lateinit var positiveBtn: TextView
    private lateinit var negativeBtn: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_permissions)
        findViewById<TextView>(R.id.tv_message).text = message
        // 同一组的权限只列一次
        findViewById<TextView>(R.id.tv_permissions).text =
            permissions.map { permissionName(it) }.distinct().joinToString("\n") { "· $it" }
        positiveBtn = findViewById(R.id.tv_positive)
        negativeBtn = findViewById(R.id.tv_negative)
        window?.let {
            val params = it.attributes
            // For example, on a 1080-pixel-wide screen the dialog becomes 918 pixels wide; toInt
            // truncates any fraction.
            params.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            it.attributes = params
        }
    }

    override fun getPositiveButton(): View = positiveBtn

    override fun getNegativeButton(): View = negativeBtn

    /**
     * Returns the full list, not the collapsed names, so both location permissions are still
     * requested.
     */
    override fun getPermissionsToRequest(): List<String> = permissions

    /**
     * Both location permissions share one label and both storage permissions share another, which
     * lets distinct() collapse them. Any other permission is shown as its raw string.
     */
    private fun permissionName(permission: String): String = when (permission) {
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION -> "定位"
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> "存储"
        Manifest.permission.CAMERA -> "相机"
        Manifest.permission.RECORD_AUDIO -> "麦克风"
        else -> permission
    }
}
