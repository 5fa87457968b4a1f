/*
 * Re-runs the search on each text change, with the field's full contents as the query.
 */
package ir.vallenor.reader;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final serach search;

    SearchTextWatcher(serach search) {
        this.search = search;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Name takes priority: with both boxes checked only the "Name" search runs, and with
        // neither checked nothing is searched.
        if (this.search.nameCheckBox.isChecked()) {
            this.search.runSearch(this.search.searchInput.getText().toString(), "Name");
        } else if (this.search.textCheckBox.isChecked()) {
            this.search.runSearch(this.search.searchInput.getText().toString(), "Matn");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
