/*
 * Acts as a one-argument callback for a VideoFragment. It either lists videos grouped by date or
 * stores a selection in RecoveryViewModel.selectedVideos. In mode 0 it buckets each VideoModel by
 * dateModified, in order of first appearance, and flattens the buckets so that each DateTitle
 * precedes its videos. It then passes the groups to adapter.toggleItems, hides the progress bar
 * and shows either the list or the lottie view. The binding must be non-null whenever mode 0
 * receives a non-null result.
 */
package app.ui.lists

import android.view.View
import app.recovery.viewmodel.VideoListState
import app.recovery.viewmodel.RecoveryViewModel
import com.lanvatro.ralravio.model.DateTitle
import com.lanvatro.ralravio.model.VideoDate
import com.lanvatro.ralravio.model.VideoModel

class VideoDateGrouper(
  private val fragment: VideoFragment,
  private val mode: Int,
):Function1<Any?,Unit>{
  // Mode 0 groups a loaded state by date; any other mode passes a list on to the view model
  override fun invoke(value: Any?) {
    when (mode) {
      // A null state or null result is ignored. Elements that are not VideoModel are dropped.
      0 -> (value as VideoListState?)?.result?.filterIsInstance<VideoModel>()?.run {
        val map = mutableMapOf<String,MutableList<VideoModel>>()

        forEach { item ->
          val date = item.dateModified
          val list = map.getOrPut(date){ mutableListOf() }
          list.add(item)
        }
        val items = mutableListOf<Any>()
        val dates = mutableListOf<VideoDate>()
        // Each video carries items.size from before its DateTitle is added, which is the title's
        // index. For example, two videos on A and two on B put titles at 0 and 3.
        map.toList().forEach { (key,list) ->
          val positionedList = list.map { model ->
            model.copy(isDateTitlePosition = items.size)
          }
          items.apply {
            add(DateTitle(key))
            addAll(positionedList)
          }
          // VideoDate holds the unstamped models.
          dates.add(VideoDate(key,list))
        }
        fragment.adapter?.toggleItems(dates.toMutableList())
        fragment.binding!!.progressWrapper.progressBar.visibility = View.GONE
        // An empty result swaps the list for the lottie view.
        if (items.isNotEmpty()) {
           // make recyclerview visible
          fragment.binding!!.recyclerView.visibility = View.VISIBLE
          fragment.binding!!.lottieView.visibility = View.GONE

          fragment.adapter?.submitList(items)
        } else {
          fragment.binding!!.recyclerView.visibility = View.GONE
          fragment.binding!!.lottieView.visibility = View.VISIBLE
        }
      }
      else -> (fragment.viewModel.value as RecoveryViewModel).selectedVideos.value = value as List<*>
    }
  }
}
