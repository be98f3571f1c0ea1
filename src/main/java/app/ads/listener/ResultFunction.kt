/*
 * Packs many unrelated one-argument functions into one class, and the constructor's kind picks
 * which one invoke runs. Each branch casts the argument to the type it expects, so a caller must
 * pass a value that matches its kind. Kinds 0 and 1 serve as the success and error handlers of the
 * feedback request. Kind 11 copies VIP membership fields into preferences. The remaining kinds
 * delegate to library helpers, format key=value strings, or test types, and the side-effect
 * branches return Unit.
 */
package app.ads.listener

import androidx.lifecycle.viewmodel.CreationExtrasKt
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.serialization.SavedStateConfigurationKt
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt

import com.fentetix.common.model.ResultBean
import com.symemex.dqztbz.bean.VipInfoBean

import common.AdLogger
import common.PrefHelper

import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.ZipFilesKt

import params.ParamNode

import scope.ScopeElement

import coroutine.JobElement

/**
 * Any kind not listed, including negatives and values above 11, falls to the else branch.
 */
class ResultFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val resultBean = p0 as ResultBean<*>?
                resultBean?.getCode();
                Unit
            }

            1 -> {
                val data = p0 as Throwable?
                AdLogger.d(3, "AhfwLog", "data: $data")
                Unit
            }

            2 -> SavedStateConfigurationKt.a(p0 as List<Nothing>)
            3 -> SavedStateConfiguration_androidKt.a(p0 as List<Nothing>)
            4 -> CreationExtrasKt.a(p0 as MutableCreationExtras)
            5 -> {
                val node = p0 as ParamNode
                val parent = node.parent
                // Returns null when the parent is missing or is not a ParamNode.
                if (parent is ParamNode) parent else null
            }

            6 -> {
                val node = p0 as ParamNode
                "${node.key}=${node.value}"
            }

            7 -> ResourceFileSystem.a(p0 as ZipEntry)
            8 -> ZipFilesKt.b(p0 as ZipEntry)

            9 -> {
                val entry = p0 as Pair<*, *>
                "${entry.first}=${entry.second}"
            }

            // Returns true only for a null argument.
            10 -> p0 == null
            11 -> {
                val data = p0 as ResultBean<VipInfoBean>?
                val bean = data!!.getData()
                if (bean != null) {
                    if (bean.is_vip) {
                        PrefHelper.putBoolean("isMember", true)
                        val startDate = bean.start_date
                        PrefHelper.putString("startDate", startDate)
                        val expireDate = bean.expire_date
                        PrefHelper.putString("expireDate", expireDate)
                    } else {
                        PrefHelper.putBoolean("isMember", false)
                        PrefHelper.putString("startDate", "")
                        PrefHelper.putString("expireDate", "")
                    }
                }
                Unit
            }

            else -> {
                // Returns the element only if it is a JobElement, otherwise null.
                val element = p0 as ScopeElement?
                element as? JobElement
            }
        }
    }
}
