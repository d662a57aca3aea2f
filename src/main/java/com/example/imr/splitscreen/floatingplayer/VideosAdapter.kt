/*
 * Binds each VideosModel to a row showing its name, its duration text and a Glide thumbnail loaded
 * from the file path. Tapping a row closes any open player and starts VideoPlayerActivity with the
 * row's index as the position extra.
 */
package com.example.imr.splitscreen.floatingplayer

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.imr.splitscreen.R

class VideosAdapter(var videoList: List<VideosModel>,var context: Context) :
    RecyclerView.Adapter<VideosAdapter.VideoViewHolder>() {

    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSongName: TextView = itemView.findViewById(R.id.tvSongName)
        val tvSize: TextView = itemView.findViewById(R.id.tvSize)
        val ivThumbnail: ImageView = itemView.findViewById(R.id.ivThumbnail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.videos_item, parent, false)
        )


    }


    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val file = videoList[position]
        holder.tvSongName.text = file.name
        // Duration is the raw store string in milliseconds, for example 125000, shown without
        // formatting.
        holder.tvSize.text =file.duration
        Glide.with(holder.itemView.context).load(file.path).into(holder.ivThumbnail)
        holder.itemView.setOnClickListener {
            // The open player is released and finished first, so the old instance stops before a
            // new one starts; the new one reads the same list and seeks to this position.
            VideoPlayerActivity.videoPlayerActivity?.let {activity->
                activity.videoPlayer.release()
                activity.finish()
            }

            val intent = Intent(context,VideoPlayerActivity::class.java)
            intent.putExtra("position",position)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

}
