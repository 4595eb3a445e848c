/*
 * Shows one bus route's steps in a vertical list through TurnByTurnMapAdapter. newInstance packs
 * the steps and the start and end names into arguments, and onCreate unpacks them and restores the
 * path index from saved state. onCreateView inflates and binds the recycler, and onActivityCreated
 * builds the adapter from these values. The path index is written back into saved state, so a
 * recreated fragment hands the same index to its adapter.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.busquery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.services.route.BusStep;
import com.aspsine.irecyclerview.IRecyclerView;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.adapter.TurnByTurnMapAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 地图公交导航列表
 */

public class TurnByTurnMapListFragment extends Fragment{

    /**
     * Argument keys; STATE_BUS_PATH_INDEX is used only in the saved-state bundle.
     */
    private static final String ARG_BUSSTEP = "arg_busstep";
    private static final String ARG_STARTPOINT="arg_startpoint";
    private static final String ARG_ENDPOINT="arg_endpoint";
    private static final String STATE_BUS_PATH_INDEX = "state_bus_path_index";

    private List<BusStep> list;
    private String startPoint;
    private String endPoint;
    @BindView(R.id.turn_recycler)
    IRecyclerView turnRecycler;
    Unbinder unbinder;
    private TurnByTurnMapAdapter turnMapAdapter;
    /**
     * Not in the arguments; kept across recreation through saved state. Set it through setBusPathIndex before
     * onActivityCreated builds the adapter.
     */
    private int busPathIndex;

    /**
     * The empty public constructor lets the framework recreate the fragment, which then reads its
     * state from arguments; newInstance is how those arguments get set.
     */
    public TurnByTurnMapListFragment() {
    }

    /**
     * param1 is the step list, param2 the start name and param3 the end name, each stored under
     * its ARG key.
     */
    public static TurnByTurnMapListFragment newInstance(ArrayList<BusStep> param1, String param2,String param3) {
        TurnByTurnMapListFragment fragment = new TurnByTurnMapListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_BUSSTEP, param1);
        args.putString(ARG_STARTPOINT,param2);
        args.putString(ARG_ENDPOINT,param3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after onCreateView has bound turnRecycler. The adapter gets the steps and the start and
     * end names read in onCreate, which stay null if no arguments were set.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        turnRecycler.setLayoutManager(manager);
        turnMapAdapter = new TurnByTurnMapAdapter(getActivity(),getFragmentManager(), list,startPoint,endPoint);
        turnMapAdapter.setBusPathIndex(busPathIndex);
        turnRecycler.setAdapter(turnMapAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            list=  getArguments().getParcelableArrayList(ARG_BUSSTEP);
            startPoint = getArguments().getString(ARG_STARTPOINT);
            endPoint = getArguments().getString(ARG_ENDPOINT);
        }
        if (savedInstanceState != null) {
            // getInt falls back to the current field value, so a bundle without the key keeps an
            // index set earlier through setBusPathIndex.
            busPathIndex = savedInstanceState.getInt(STATE_BUS_PATH_INDEX, busPathIndex);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_turn_by_turn_map_list, container,false);
        unbinder  = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound recycler reference, since the fragment instance can outlive its view.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_BUS_PATH_INDEX, busPathIndex);
    }

    public void setBusPathIndex(int busPathIndex) {
        this.busPathIndex = busPathIndex;
    }
}
