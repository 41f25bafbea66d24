/*
 * Handles a pick in the genre spinner by hiding the spinner, showing the content with the genre
 * name, and starting a new paged load for that genre. The genre id is written as a string into the
 * view model's errorMessage LiveData. Transformations.switchMap then turns each value of that
 * LiveData into a paged result through StreamingGenresPagerFactory. The fragment's genreResults
 * holds the current result so that the next pick can stop observing it.
 */
package com.obdaza.ui.streaming

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Transformations
import com.obdaza.data.model.genres.Genre
import app.paging2.StreamingGenresPagerFactory

class StreamingGenreSelectedListener(
    val fragment: StreamingFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        fragment.binding.genreSpinner.visibility = View.GONE
        fragment.binding.mainContentLayout.visibility = View.VISIBLE
        // Throws if parent is null, or if the item at that position is not a Genre.
        val selectedGenre = parent!!.getItemAtPosition(position) as Genre
        val genreId = selectedGenre.id
        val genreTitle = selectedGenre.name

        fragment.binding.noResultsText.text = genreTitle
        val searchQuery = genreId.toString()
        // Detaches the previous pick's observers before genreResults is overwritten; otherwise the
        // old result would keep feeding the screen.
        fragment.genreResults?.removeObservers(fragment.viewLifecycleOwner)
        // The value is set before the switchMap is observed, so the first mapping already uses
        // this genre; for example, id 28 becomes "28".
        fragment.viewModel.errorMessage.value = searchQuery

        val viewModel = fragment.viewModel
        val results = SearchResultsObserver(this, genreTitle)
        val pagedFlow = Transformations.switchMap(viewModel.errorMessage, StreamingGenresPagerFactory(viewModel, 0, results))
        fragment.genreResults = pagedFlow
        pagedFlow.observe(fragment.viewLifecycleOwner, results)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
