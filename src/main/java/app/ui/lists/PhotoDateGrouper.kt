/*
 * Acts as a one-argument callback for a PhotoFragment. It either shows photos grouped by date or
 * stores a selection in RecoveryViewModel.selectedPhotos. In mode 0 it buckets each PhotoModel by
 * dateModified and flattens the buckets so that each DateTitle precedes its photos. It then
 * assigns the groups to adapter.dateList, hides the progress bar and shows either the list or the
 * lottie view. The binding must be non-null whenever mode 0 receives a non-null result.
 */
package app.ui.lists

import android.view.View
import app.recovery.viewmodel.PhotoListState
import app.recovery.viewmodel.RecoveryViewModel
import com.lanvatro.ralravio.model.DateTitle
import com.lanvatro.ralravio.model.PhotoDate
import com.lanvatro.ralravio.model.PhotoModel

class PhotoDateGrouper(
  private val fragment: PhotoFragment,
  private val mode: Int,
):Function1<Any?,Unit>{
  // Mode 0 groups a loaded state by date; any other mode passes a list on to the view model
  override fun invoke(value: Any?) {
    when (mode) {
      // A null state or null result does nothing. Non-PhotoModel elements are dropped.
      0 -> (value as PhotoListState?)?.result?.filterIsInstance<PhotoModel>()?.run {
        val map = mutableMapOf<String,MutableList<PhotoModel>>()

        forEach { item ->
          val date = item.dateModified
          val list = map.getOrPut(date){ mutableListOf() }
          list.add(item)
        }
        val items = mutableListOf<Any>()
        val dates = mutableListOf<PhotoDate>()
        // isDateTitlePosition is items.size before the title is added, which is that date's title
        // index. For example, one photo on A and two on B put titles at 0 and 2.
        map.toList().forEach { (key,list) ->
          val positionedList = list.map { model ->
            model.copy(isDateTitlePosition = items.size)
          }
          items.apply {
            add(DateTitle(key))
            addAll(positionedList)
          }
          // PhotoDate gets the original models, not the stamped copies.
          dates.add(PhotoDate(key,list))
        }
        fragment.adapter?.dateList = dates.toMutableList()
        fragment.binding!!.progressWrapper.progressBar.visibility = View.GONE
        // A non-empty list shows the RecyclerView. An empty one shows the lottie view.
        if (items.isNotEmpty()) {
          fragment.binding!!.recyclerView.visibility = View.VISIBLE
          fragment.binding!!.lottieView.visibility = View.GONE

          fragment.adapter?.submitList(items)
        } else {
          fragment.binding!!.recyclerView.visibility = View.GONE
          fragment.binding!!.lottieView.visibility = View.VISIBLE
        }
      }
      else -> (fragment.viewModel.value as RecoveryViewModel).selectedPhotos.value = value as List<*>
    }
  }
}
