package com.bridetia.ai;

final class StarItemRemoveCallback implements ItemLongClickListener {

    private ShoucjActivity shoucjActivity;


    StarItemRemoveCallback(ShoucjActivity shoucjActivity) {
        this.shoucjActivity = shoucjActivity;
    }

    @Override
    public final void onItemLongClick(int position) {
        shoucjActivity.count = position;
        shoucjActivity.progressBar.setTitle("取消星标");
        shoucjActivity.progressBar.setMessage("取消星标后，此内容将不能再离线访问 确定要取消星标吗？");
        shoucjActivity.progressBar.setPositiveButton("确定");
        shoucjActivity.progressBar.setNegativeButton("取消");
        shoucjActivity.progressBar.setCancelable(true);
        shoucjActivity.progressBar.show();
    }
}
