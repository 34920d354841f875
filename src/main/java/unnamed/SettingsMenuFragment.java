/*
 * Shows the import and export menu and opens the backup or restore screen when the matching button
 * is clicked. Each screen replaces this fragment in the same container and is pushed onto the back
 * stack, so pressing back returns to this menu.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class SettingsMenuFragment extends Fragment
{

    public ImportExportBinding binding;

    public SettingsMenuFragment()
    {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = ImportExportBinding.inflate(inflater, container);
        binding.openSaveBackupFragment.setOnClickListener(view -> showBackupFragment(view));
        binding.openRestoreBackupFragment.setOnClickListener(view -> showRestoreFragment(view));
        binding.openSaveBackupFragment.setClickable(true);
        // The save button takes initial focus, so key navigation starts on it.
        binding.openSaveBackupFragment.requestFocus();
        binding.openRestoreBackupFragment.setClickable(true);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
    }

    private void showBackupFragment(View v)
    {
        showFragment(new BackupSettingsFragment());
    }

    private void showRestoreFragment(View v)
    {
        showFragment(new RestoreSettingsFragment());
    }

    private void showFragment(Fragment fragment)
    {
        // getId is the id of this fragment's container, so the new fragment takes this one's
        // place.
        getParentFragmentManager().beginTransaction().replace(getId(), fragment).addToBackStack(null).commit();
    }

}
