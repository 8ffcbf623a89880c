package im

/** An IM message for the current user, carried by EventViewModel.imUserMsgEvent. */
class ImUserMsg
