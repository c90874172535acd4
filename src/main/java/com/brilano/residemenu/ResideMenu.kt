package com.brilano.residemenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brilano.databinding.ResidemenuCustomLeftScrollviewBinding
import com.brilano.databinding.ResidemenuCustomRightScrollviewBinding
import com.brilano.utils.Constants

/**
 * Side menu laid over the whole window. It holds a left and a right menu view, inflated from the
 * given layouts with their labels bound to Constants.TEXTS. attachToActivity adds it to the
 * window's decor view, so the activity's findViewById also finds the menu's ids. It stays hidden
 * until openMenu; a tap outside the menu rows or Back closes it.
 */
class ResideMenu(activity: Activity, leftLayoutRes: Int, rightLayoutRes: Int) : FrameLayout(activity) {

    val leftMenuView: View = inflateMenu(leftLayoutRes)
    val rightMenuView: View = inflateMenu(rightLayoutRes)

    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            closeMenu()
        }
    }

    init {
        addView(leftMenuView)
        addView(rightMenuView)
        visibility = View.GONE
        // Being clickable also keeps touches from reaching the screen underneath while open.
        setOnClickListener { closeMenu() }
        if (activity is ComponentActivity) {
            activity.onBackPressedDispatcher.addCallback(activity, backCallback)
        }
    }

    private fun inflateMenu(layoutRes: Int): View {
        val inflater = LayoutInflater.from(context)
        val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutRes, this, false)
        when (binding) {
            is ResidemenuCustomLeftScrollviewBinding -> binding.text = Constants
            is ResidemenuCustomRightScrollviewBinding -> binding.text = Constants
        }
        binding?.executePendingBindings()
        return binding?.root ?: inflater.inflate(layoutRes, this, false)
    }

    private fun menuView(direction: Int): View {
        return if (direction == DIRECTION_LEFT) leftMenuView else rightMenuView
    }

    fun setBackground(imageResource: Int) {
        setBackgroundResource(imageResource)
    }

    fun attachToActivity(activity: Activity) {
        (parent as? ViewGroup)?.removeView(this)
        (activity.window.decorView as ViewGroup).addView(
            this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * There is no swiping here; the disabled side is the one the screen does not use, so its view
     * is taken out of the window. Both menus carry the same ids, and this leaves the activity's
     * id lookups only the used side to find.
     */
    fun setSwipeDirectionDisable(direction: Int) {
        removeView(menuView(direction))
    }

    fun openMenu(direction: Int) {
        val menu = menuView(direction)
        if (menu.parent == null) {
            addView(menu)
        }
        leftMenuView.visibility = if (menu == leftMenuView) View.VISIBLE else View.GONE
        rightMenuView.visibility = if (menu == rightMenuView) View.VISIBLE else View.GONE
        visibility = View.VISIBLE
        bringToFront()
        backCallback.isEnabled = true
    }

    fun closeMenu() {
        visibility = View.GONE
        backCallback.isEnabled = false
    }

    companion object {
        const val DIRECTION_LEFT = 0
        const val DIRECTION_RIGHT = 1
    }
}
