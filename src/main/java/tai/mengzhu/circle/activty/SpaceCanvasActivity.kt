/*
 * Previews the picture held in ThisUtils.pictureBitmap inside a container shaped by a ParamsModel
 * (aspect ratio, padding, frame, background image and mask colour), and lets the user change the
 * mask colour and the background image. initView reads the model from the "Model" extra and closes
 * the screen if it or the bitmap is missing; otherwise it applies the model to the views and wires
 * the colour pickers, the media picker and a result launcher. doSave snapshots fl_container into
 * ColorStickerSource.canvasBitmap and opens PsSaveActivity. When that returns RESULT_OK, the
 * edited mModel is returned to the caller with result code 1. Every listener reads and changes the
 * same mModel, which is the state handed back.
 */
package tai.mengzhu.circle.activty

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quexin.pickmedialib.model.PickerConfig
import com.quexin.pickmedialib.result.contract.MediaPickerContract

import com.mfkg.kedhj.whvn.R
import tai.mengzhu.circle.util.BitmapUtils
import tai.mengzhu.circle.util.ColorStickerSource
import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.entity.ParamsModel
import tai.mengzhu.circle.util.ThisUtils
import tai.mengzhu.circle.view.ColorPickerView

class SpaceCanvasActivity : AdActivity() {
    /**
     * Assigned only after the "Model" extra passes its null check, so listeners can rely on it
     * being initialised.
     */
    private lateinit var mModel: ParamsModel

    /**
     * Stays null if initView returns early, which is why doSave checks it.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int {
        return com.mfkg.kedhj.whvn.R.layout.activity_space_canvas
    }

    /**
     * Cyan, used as the middle stop of the color_list gradient until the hue picker sets another.
     */
    private val initialColor = Color.rgb(0, 255, 255)

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "背景调整"
        findViewById<QMUIAlphaImageButton>(R.id.qib_back).setOnClickListener {
            finish()
        }

        findViewById<QMUIAlphaImageButton>(R.id.qib_save).setOnClickListener {
            requestSave()
        }
        val intent = intent
        // The same "Model" key is used when the edited model is sent back.
        val parcelableExtra = intent.getParcelableExtra("Model") as ParamsModel?
        if (parcelableExtra == null) {
            finish()
            return
        }
        mModel = parcelableExtra
        if (ThisUtils.pictureBitmap == null) {
            finish()
            return
        }

        // 填充Ratio Bitmap
        findViewById<FrameLayout>(R.id.fl_picture).post {
            // Runs in post so fl_picture has been measured; before layout its width and height
            // would be 0. The picture box is fitted inside the frame, keeping the bitmap's aspect
            // ratio.
            val layoutParams = findViewById<FrameLayout>(R.id.fl_picture).layoutParams
            val ratio = ThisUtils.pictureBitmap.width.toFloat() / ThisUtils.pictureBitmap.height
            // If the picture is wider than the frame, fill the width. Example: a 2000x1000 bitmap
            // (ratio 2.0) in a 1000x800 frame (1.25) becomes 1000x500. A 1000x2000 bitmap (0.5)
            // takes the else branch and becomes 400x800.
            if (ratio > findViewById<FrameLayout>(R.id.fl_picture).width.toFloat() / findViewById<FrameLayout>(R.id.fl_picture).height) {
                layoutParams.width = findViewById<FrameLayout>(R.id.fl_picture).width
                layoutParams.height = (findViewById<FrameLayout>(R.id.fl_picture).width / ratio).toInt()
            } else {
                layoutParams.width = (ratio * findViewById<FrameLayout>(R.id.fl_picture).height).toInt()
                layoutParams.height = findViewById<FrameLayout>(R.id.fl_picture).height
            }
            findViewById<FrameLayout>(R.id.fl_picture).layoutParams = layoutParams
            findViewById<ImageView>(R.id.iv_picture).setImageBitmap(ThisUtils.pictureBitmap)
        }

        // Ratio strings other than "1:1" are copied into the ConstraintLayout dimensionRatio of
        // fl_container, so they must use its "W:H" form.
        if (mModel.ratio != "1:1") {
            val layoutParams: ConstraintLayout.LayoutParams =
                findViewById<FrameLayout>(R.id.fl_container).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = mModel.ratio
            findViewById<FrameLayout>(R.id.fl_container).layoutParams = layoutParams
        }
        // Padding is symmetric: paddingH goes on left and right, paddingV on top and bottom.
        if (mModel.paddingV > 0 || mModel.paddingH > 0) {
            findViewById<FrameLayout>(R.id.fl_picture).setPadding(
                mModel.paddingH,
                mModel.paddingV,
                mModel.paddingH,
                mModel.paddingV
            )
        }
        if (!mModel.bg.isNullOrEmpty()) {
            loadBackground()
        }
        // A framePosition of -1 means no frame; otherwise mModel.frame is used as a drawable
        // resource id.
        if (mModel.framePosition != -1) {
            findViewById<ImageView>(R.id.frame).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.frame).setImageResource(mModel.frame)
        }

        findViewById<View>(R.id.v_mask).setBackgroundColor(mModel.maskColor)
        findViewById<ColorPickerView>(R.id.color_picker).setOnColorPickerChangeListener(object : ColorPickerView.OnColorPickerChangeListener {
            override fun onColorChanged(colorPickerView: ColorPickerView, i: Int) {
                // The hue picker rebuilds the color_list gradient as black, hue, white. The mask
                // then takes the shade currently selected on color_list, not the raw hue.
                findViewById<ColorPickerView>(R.id.color_list).setColors(Color.BLACK, i, Color.WHITE)
                mModel.maskColor = findViewById<ColorPickerView>(R.id.color_list).color
                findViewById<View>(R.id.v_mask).setBackgroundColor(mModel.maskColor)
            }

            override fun onStartTracking(colorPickerView: ColorPickerView) {
            }

            override fun onStopTracking(colorPickerView: ColorPickerView) {
            }

        })

        findViewById<ColorPickerView>(R.id.color_list).setColors(Color.BLACK, initialColor, Color.WHITE)
        findViewById<ColorPickerView>(R.id.color_list).setOnColorPickerChangeListener(object : ColorPickerView.OnColorPickerChangeListener {
            override fun onColorChanged(colorPickerView: ColorPickerView, i: Int) {
                // The shade picker writes its colour straight into the model and the mask.
                mModel.maskColor = i
                findViewById<View>(R.id.v_mask).setBackgroundColor(mModel.maskColor)
            }

            override fun onStartTracking(colorPickerView: ColorPickerView) { }

            override fun onStopTracking(colorPickerView: ColorPickerView) { }

        })
        // Only a completed pick changes anything: the first picked item's path becomes bg and is
        // loaded. A cancelled pick leaves bg as it was.
        val launcher: ActivityResultLauncher<PickerConfig> =
            registerForActivityResult(MediaPickerContract()) { result ->
                if (result.isPicked()) {
                    mModel.bg = result.getData()[0].getPath()
                    loadBackground()
                }
            }

        findViewById<QMUIAlphaImageButton>(R.id.qib_bg).setOnClickListener(BgClickListener(launcher))

        // On RESULT_OK from the save screen, the edited model goes back with result code 1, not
        // RESULT_OK, so the caller must check for 1.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = Intent()
                intent.putExtra("Model", mModel)
                setResult(1, intent)
                finish()
            }
        }
        showBanners(findViewById<FrameLayout>(R.id.bannerView), findViewById(R.id.bannerView2))
    }

    /**
     * With no background set, a click opens the media picker directly. Otherwise it offers a menu
     * to pick again or to remove the current background.
     */
    private inner class BgClickListener(private val launcher: ActivityResultLauncher<PickerConfig>) :
        View.OnClickListener {
        override fun onClick(view: View) {
            if (mModel.bg.isNullOrEmpty()) {
                launcher.launch(PickerConfig())
            } else {
                val builder = QMUIDialog.MenuDialogBuilder(this@SpaceCanvasActivity)
                builder.addItems(arrayOf("重选画布背景", "移除当前背景"), BgDialogListener())
                builder.show()
            }
        }

        private inner class BgDialogListener : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                dialogInterface.dismiss()
                // Item 0 picks again. Any other item clears bg, hides iv_bg and sets the mask back
                // to full opacity, undoing the 0.3 alpha set by loadBackground.
                if (i == 0) {
                    launcher.launch(PickerConfig())
                } else {
                    mModel.bg = null
                    findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
                    findViewById<View>(R.id.v_mask).alpha = 1f
                }
            }
        }
    }

    private fun loadBackground() {
        // Loads bg as a bitmap through Glide and shows it after passing it through
        // BitmapUtils.createBackground.
        Glide.with(this).asBitmap().load(mModel.bg).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                findViewById<ImageView>(R.id.iv_bg).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_bg)
                    .setImageBitmap(BitmapUtils.createBackground(this@SpaceCanvasActivity.mContext, bitmap))
                // Lowers the mask's opacity so the background image shows through the mask colour.
                findViewById<View>(R.id.v_mask).alpha = 0.3f
            }

            override fun onLoadCleared(drawable: Drawable?) {}
        })
    }

    override fun doSave() {
        super.doSave()
        // 截取画布后进入保存页
        findViewById<View>(R.id.v_content).post {
            // Posted on v_content so the snapshot happens after pending layout. The bitmap goes
            // through a static field rather than through the Intent.
            ColorStickerSource.canvasBitmap = BitmapUtils.viewToBitmap(findViewById(R.id.fl_container))
            // The launcher is registered in initView, so it is null only if the screen closed
            // early there.
            if (resultLauncher != null) {
                resultLauncher!!.launch(
                    Intent(
                        this@SpaceCanvasActivity,
                        PsSaveActivity::class.java
                    )
                )
            }
        }
    }
}
