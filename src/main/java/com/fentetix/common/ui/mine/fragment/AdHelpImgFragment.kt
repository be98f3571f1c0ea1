package com.fentetix.common.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.fentetix.common.R

/**
 * @描述: 帮助中心图片Fragment
 */
class AdHelpImgFragment() : Fragment() {
    constructor(imageResId: Int) : this() {
        arguments = Bundle().apply { putInt("imageResId", imageResId) }
    }

    private val imageResId get() = requireArguments().getInt("imageResId")

    /**
     * The view is inflated without attaching it to container. The image id given at construction
     * (kept in the arguments, so a recreated fragment has it too) is applied every time the view is
     * rebuilt.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.ui_act_help_img,container,false)
        val image: ImageView = view.findViewById(R.id.image)
        image.setImageResource(imageResId)
        return view
    }
}
