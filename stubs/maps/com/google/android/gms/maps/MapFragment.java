// Stand-in for the Google Maps API: only what the app uses; there is no map renderer or service here.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** A fragment whose view is a MapDotsView showing its GoogleMap. */
public class MapFragment extends Fragment {

	private final GoogleMap map = new GoogleMap();
	private final List<OnMapReadyCallback> pending = new ArrayList<OnMapReadyCallback>();

	public MapFragment() {
	}

	public static MapFragment newInstance() {
		return new MapFragment();
	}

	/** Calls back at once if the view exists, otherwise as soon as it has been created. */
	public void getMapAsync(OnMapReadyCallback callback) {
		if (map.view != null) {
			callback.onMapReady(map);
		} else {
			pending.add(callback);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		MapDotsView view = new MapDotsView(inflater.getContext(), map);
		map.view = view;
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		List<OnMapReadyCallback> ready = new ArrayList<OnMapReadyCallback>(pending);
		pending.clear();
		for (OnMapReadyCallback callback : ready) {
			callback.onMapReady(map);
		}
	}

	@Override
	public void onDestroyView() {
		map.view = null;
		super.onDestroyView();
	}
}
