/*
 * Lists course entries, one row each, with the course name and a line for periods and classroom.
 */
package com.syneren.model_home.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.net.entity.home.TodayCourseEntity;
import com.syneren.model_home.R;

import java.util.List;

public class CurriculumAdapter extends BaseQuickAdapter<TodayCourseEntity.ListBean, BaseViewHolder> {
    public CurriculumAdapter(int layoutResId, @Nullable List<TodayCourseEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TodayCourseEntity.ListBean bean) {
        holder.setText(R.id.ic_name, bean.getCourseName());
        // The start and end periods join with a dash before the classroom, so 1, 2 and "A101" give
        // "1-2节 · A101"; a null part prints as "null".
        holder.setText(R.id.ic_time, bean.getStartTime()+"-"+bean.getEndTime()+"节 · "+bean.getClassroomName());
    }
}
