/*
 * Keeps the route-list View passed in at construction and returns it on request; the model method
 * returns the given RouteListModel as RouteListContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.RouteListContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.RouteListModel;

/**
 * 自定义车线列表
 */
public class CustomListModule {
    private RouteListContract.View view;

    public CustomListModule(RouteListContract.View view){
        this.view = view;
    }

    RouteListContract.View provideRouteListView(){
        return this.view;
    }
    
    RouteListContract.Model provideRouteListModel(RouteListModel model){
        return model;
    }
}
