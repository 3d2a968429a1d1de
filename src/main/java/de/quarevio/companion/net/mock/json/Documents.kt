/*
 * Holds two fixed JSON response bodies as Kotlin raw strings: one lists documents and one gives a
 * single document's content. Both use the same envelope, with a meta object holding executionTime,
 * a correlationId, and a response object that carries the payload. The content body reuses
 * documentId 124 from the list, so the two bodies line up when the list is read before the content
 * of its first entry. Nothing is parsed here. Each value is only text passed on to whatever reads
 * it.
 */
package de.quarevio.companion.net.mock.json

/**
 * Because this is a raw string, no escapes are processed, and since it holds no dollar sign, no
 * template runs. The leading and trailing newlines are plain whitespace that a JSON parser skips.
 * response.count is 5 and the array holds exactly 5 entries: ids 124, 457, 491, 498 and 499, two
 * of them of type invoice. The key content-type contains a hyphen, which a Kotlin property name
 * cannot hold, so a model that reads it needs an explicit serialized name. Every entry declares
 * application/pdf.
 */
val testingDocumentListJson = """
{
  "meta": {
    "executionTime": 0.01
  },
  "correlationId": "string",
  "response": {
    "count": 5,
    "bookingId": 1,
    "array": [
      {
        "documentId": 124,
        "type": "flight",
        "date": "2018-05-23T14:52:19.417Z",
        "title": "Boarding pass",
        "content-type": "application/pdf"
      },
      {
        "documentId": 457,
        "type": "invoice",
        "date": "2018-05-24T14:50:12.400Z",
        "title": "Rechnung",
        "content-type": "application/pdf"
      },
      {
        "documentId": 491,
        "type": "invoice",
        "date": "2018-05-28T14:32:21.407Z",
        "title": "Zweite Rechnung",
        "content-type": "application/pdf"
      },
      {
        "documentId": 498,
        "type": "transfer",
        "date": "2018-05-30T14:32:21.407Z",
        "title": "Transfer voucher",
        "content-type": "application/pdf"
      },
      {
        "documentId": 499,
        "type": "hotel",
        "date": "2018-05-30T14:32:21.407Z",
        "title": "Hotel voucher",
        "content-type": "application/pdf"
      }
    ]
  }
}
"""

/**
 * Body for a single document. The response repeats the list fields for documentId 124 and adds
 * content, one long opaque string with no line breaks that makes up almost all of this literal.
 * Its bookingId is 0 and its title differs from the list entry with the same id, so only
 * documentId ties this body to the list; code that pairs them by bookingId or title finds no
 * match. This date carries a numeric offset while the list dates end in Z, so a date parser must
 * accept both forms.
 */
val testingDocumentContentJson = """
{
  "meta": {
    "executionTime": 0.009
  },
  "correlationId": "string",
  "response": {
    "documentId": 124,
    "bookingId": 0,
    "type": "flight",
    "title": "Wichtiges Dokument",
    "date": "2018-06-17T10:00:00-04:00",
    "content-type": "application/pdf",
    "content": "JVBERi0xLjUKJbXtrvsKMyAwIG9iago8PCAvTGVuZ3RoIDQgMCBSCiAgIC9GaWx0ZXIgL0ZsYXRlRGVjb2RlCj4+CnN0cmVhbQp4nFWNPQsCMRBE+/0VU2qRvd183G0sRRs7IZ1YWJirLDz/P5ioCMcUwzwezJMUPcuM4SaYX6QG84EtQ5XzmOHU86QJyx2VfP6wn5E4W1wLobEU/kIUlsnWiqCnPe4L6Xe06r8aWcdJxVAeNFQnrnGUSpfN7rC9lhMdC53pDWD5JX8KZW5kc3RyZWFtCmVuZG9iago0IDAgb2JqCiAgIDEyOQplbmRvYmoKMiAwIG9iago8PAogICAvRXh0R1N0YXRlIDw8CiAgICAgIC9hMCA8PCAvQ0EgMSAvY2EgMSA+PgogICA+PgogICAvRm9udCA8PAogICAgICAvZi0wLTAgNSAwIFIKICAgPj4KPj4KZW5kb2JqCjYgMCBvYmoKPDwgL1R5cGUgL1BhZ2UKICAgL1BhcmVudCAxIDAgUgogICAvTWVkaWFCb3ggWyAwIDAgNTk1LjI3NTU5MSA4NDEuODg5NzY0IF0KICAgL0NvbnRlbnRzIDMgMCBSCiAgIC9Hcm91cCA8PAogICAgICAvVHlwZSAvR3JvdXAKICAgICAgL1MgL1RyYW5zcGFyZW5jeQogICAgICAvSSB0cnVlCiAgICAgIC9DUyAvRGV2aWNlUkdCCiAgID4+CiAgIC9SZXNvdXJjZXMgMiAwIFIKPj4KZW5kb2JqCjcgMCBvYmoKPDwgL0xlbmd0aCA4IDAgUgogICAvRmlsdGVyIC9GbGF0ZURlY29kZQogICAvTGVuZ3RoMSAzNzQwCj4+CnN0cmVhbQp4nO1Va3RU1RXe5373zCRhMo9kAoTwmBgHgmTIAwWTQpmE8DJKEXwEFA0whFSMQQFB00gqRSWAEYUBMSpSRKHUpjbV0QlpWl8oRRohrQJWaSsYTdUioA1xp3su2K5Vl/5ou1bX6uo5c/bZ336ffc/cS4qIEqiWQL65lbMXHjr28Hwi1UhkzJx762Jfx0a7g8iUZeSUL5xfeY2x4B0i22jx2jX/xtvKZ/aJ7ojx4mNWzJsdigtMeF3074tsZIUI4iKGjcjuE3x+ReXiZc5FxiHBxYIdN1bNnS1+7wqeKthdOXvZQr3DHCK4TLBv4S3zFha80moXXCsrjQyq4LBZobdJtXYa1Eym8oqhTXmfUXF6hWFS9osHO3PJfbDzYGdOsifd40/3pFeY1L0Iad3vcdju/PzELbah4kOG6hDynmSLxUoLJhpbaZe51abVAJPi3AdHd+blUnbnyc4cNcKT4ZGlOrplmEO4jfN5vxWDVklvpul2iiMPZQZTbBvj76GNLhu54u3Ic+TaB7pzktzdnd2dnnwZ5wL6fSM97sHpGZ5kH3ncNFR5VBP1vPZqD5WF1FWqmJt5J7dtP6MmqZIzZ5bqbF7PtXwnb5BEMpRUHHtqDjKNKbIPJLdInLScetR0NVstU3eo+42XjSO+wb4cX4FvV/p5PT2xftIWNU2Vib7mnD5Z9Pl/13/9UJLjiNqsGtQjMrecmy/L3KP2fKPnN8X86jD+xVj/H/+ZEaG91tqp1slebknuNpbLc/lyRugF0RuWXUTtVavU88Jvp26hK+iESsArapRwLeJbaqaLtJ4aLM96HKclaKYD9CodFu64yof4qgOUrt6RaKv+kQUtgl4QWo0WlKpBqpK2qackYrXkrKLlhuzGNIm8z2wT6T66W+YDtI2qhI9VtkLqf5uaaDWdpE1GB80U/nl6Seph+Z9YOVQ7nZZIO40xRrnYvSTRNtNmtYLaaZFJKkEsj+p2Y5hEbZITEM2hBt2uN8X6IXu7/kQ0RANsEZvXniGniPVtu2pWufKfPCD+1XQFrsXNOKxWmhnmUnRQvUEooxtov263eanenkH1tnJ1m1lmzerY+YylZpnaSR0Scw4+F5wulTVYJyZqMqbpKXqKnLlcZA0WrT9LbW7ahy7p+zqD1SRzAsaKptq8lDbRVvEcIp0hqsJFkr2KqvXas5N2ygzotQhLfKsbaoQxhhqMcrVaqj0t3axCMY2SHAP0R7RSNUndZK+hRbEXkZeetdu0CUNRls/daPgnhxqDl5f69sxID2T9E/S57b5GmtqYeJsv0tMztdRM0zMadf9G+OMaTX/G0a9THg1klUwt9UVUn/HF58KOLysW4fRSYWNIxCIfX2zpYlkbtV9+k8savXMrfHXuuoyCOve8goD1vjGuixx77PbW612jT9GgOOvKH3hrysdf7mfqvlC6JS5fYEx59g0l1F7JA+Q933amrserW77y5oI8kQqzTXXIvuqc7FJZ98W+iZY1DAcNowVkk5vnpgdj0fXVykOazOeMWpXy9PpZurC/SqEwQWit9V1j4ZMtmkRJQj0W77aoSy4rlNPiE5/+cKIu9KtEqhHkIL/QXpQnNMGKF29ZxcnFh7JbvM2y0RZvWnJYEsOSqOAMBjO+qEE34wyjKw9/jeLzGnx2eo3+jPFZq3n61Ax9eg1O15qnTg7Wp2bgVNA8ORifnsjWn3bhRDb+wviE8XEePvLiz2F0SomdjM5IT1uwx/xwIj7oCOkPwugI4X3G8WNp+jjjWBreY/xpAf7I+EMUR99N1Ue78G4q3gnj94y3GUcOp+gjjMMpOBTGW2+m6LcYb67tpd9Mwe9q8NsCtAtoL8BBxoE3EvQBxhsJaGP8hrG/zqP398frvbGP8esw9q72672M1xiv1mAP4xXGy4yXNifqFxkvMH7F+CWjVeK1evELB1p2R3ULY3fzLL07it21ZnPUr5tnoTloRv14nvFcGJH6Qv0s4xnZnunCzyVWE+NnITwdwk+daEzCTxhPcfAL/Jixi/GjJOxk7HjSqXfk4Uknntju0U9kYrsHj28L6MdrsC2AHzK2Mh5jbHk0VW8J4dFH3PrRVDzixsMJaGA8JEkeYmxOxIObhusHGZuGY6Pk3xhGeENUhxkb5G5tiGJDrbn+Pr9ePwvrg+YDjPsZ6wSvi+I+P+qlGfWFuFdOe68Xa3thjQjWhLBamrbajzoPVjHuYdzNuGulR9/FWOnBDxgrGHd6ivSd0/F9Ru0yLL+jRi9n3FGDmoH4HqPaidsZSxm3MpYsduglLiyJKAoeMhc7sLjVXJSERUHzFsbNjIWMqpum66owbqrM1DdNR2UmbmQsyMMNjO/moaIL86MoZ8xjhBhz5wzUcxlzyK3nDMRsRhnjesZ1M3vp65yYFcK1e3CNgGu8mNkLcqNLvbiacRXjyrRUfWUermBMZ0xjXF6DqYzveDGFcZkK6MsYl0ZRkolLJvfVl4zC5HFJenJfTBrfV09iTBQ0MYQJgiZEMb4vikVQPArjijx6XBLGRYxgMN4sKnTpIg+KIgYJKgw6daELhRHVKig41qGDTgQjqlbQWEe8HuvA2IgKBkPmtxljpIQxXRjN+FYmChj50uD8EC7O7acvLsEoxsiAV49kXFSCC3P66QtLMEK2EYw8Mcxj5Io6tx9y+iFbuOy+GB7fWw+PIpCVrANeBCJGLG2W26OzkpEVKzdsDrvAr4cxLhDLC/wYahTooYxMxhDGYBf8vYu0fzzOdyGDcZ7Lpc9jpPsCOr0GvgAGlWCgZB7IGMDoL73tz0iTp5KWin6MVEZfRh+J0GcCeqcEdO8ipHjdOiUArxvJYpfsRZL4JzE8cnJPEdySwe2B+2zvXE6HdrngOts7Z2KCdjrgPNu7ROldYgISpXdNpiMejtjdGmX2YiTISRIY8b0R54adYZPQNob2AnI4dMlHK6CNAigpQAVAbqiICq1cq4b97wz6bxfwb44B9DcUDlhMCmVuZHN0cmVhbQplbmRvYmoKOCAwIG9iagogICAyMjM2CmVuZG9iago5IDAgb2JqCjw8IC9MZW5ndGggMTAgMCBSCiAgIC9GaWx0ZXIgL0ZsYXRlRGVjb2RlCj4+CnN0cmVhbQp4nF2QwW7DIAyG7zyFj+2hgqY9okhTd8lh3dR0D0DAZEgLIIcc8vYFUnXSDmAb/5/1Y37p3jvvEvAvCrrHBNZ5QziHhTTCgKPz7NiAcTo9q3rrSUXGM9yvc8Kp8zYwKYHfcnNOtMLuzYQB9wwA+CcZJOdH2H1f+u2pX2L8xQl9AsHaFgzaPO5DxauaEHiFD53JfZfWQ8b+FPc1IjS1Pm6WdDA4R6WRlB+RSSFakNa2DL3512s2YrD6RxGTJ5WVQuTA5Plc8xwK91SUCeWrL2t6Icqu6j6qnWLEeXytLIZYqHoem9JxiQplbmRzdHJlYW0KZW5kb2JqCjEwIDAgb2JqCiAgIDIzMAplbmRvYmoKMTEgMCBvYmoKPDwgL1R5cGUgL0ZvbnREZXNjcmlwdG9yCiAgIC9Gb250TmFtZSAvREJUSkVEK0RlamFWdVNhbnNNb25vCiAgIC9Gb250RmFtaWx5IChEZWphVnUgU2FucyBNb25vKQogICAvRmxhZ3MgMzIKICAgL0ZvbnRCQm94IFsgLTU1NyAtMzc0IDcxNyAxMDI3IF0KICAgL0l0YWxpY0FuZ2xlIDAKICAgL0FzY2VudCA5MjgKICAgL0Rlc2NlbnQgLTIzNQogICAvQ2FwSGVpZ2h0IDEwMjcKICAgL1N0ZW1WIDgwCiAgIC9TdGVtSCA4MAogICAvRm9udEZpbGUyIDcgMCBSCj4+CmVuZG9iago1IDAgb2JqCjw8IC9UeXBlIC9Gb250CiAgIC9TdWJ0eXBlIC9UcnVlVHlwZQogICAvQmFzZUZvbnQgL0RCVEpFRCtEZWphVnVTYW5zTW9ubwogICAvRmlyc3RDaGFyIDMyCiAgIC9MYXN0Q2hhciA2OAogICAvRm9udERlc2NyaXB0b3IgMTEgMCBSCiAgIC9FbmNvZGluZyAvV2luQW5zaUVuY29kaW5nCiAgIC9XaWR0aHMgWyAwIDAgMCAwIDAgMCAwIDAgMCAwIDAgMCAwIDAgMCAwIDAgMCAwIDAgMCAwIDAgMCAwIDAgNjAyIDAgMCAwIDAgMCAwIDAgMCAwIDYwMiBdCiAgICAvVG9Vbmljb2RlIDkgMCBSCj4+CmVuZG9iagoxIDAgb2JqCjw8IC9UeXBlIC9QYWdlcwogICAvS2lkcyBbIDYgMCBSIF0KICAgL0NvdW50IDEKPj4KZW5kb2JqCjEyIDAgb2JqCjw8IC9DcmVhdG9yIChjYWlybyAxLjE0LjEwIChodHRwOi8vY2Fpcm9ncmFwaGljcy5vcmcpKQogICAvUHJvZHVjZXIgKGNhaXJvIDEuMTQuMTAgKGh0dHA6Ly9jYWlyb2dyYXBoaWNzLm9yZykpCj4+CmVuZG9iagoxMyAwIG9iago8PCAvVHlwZSAvQ2F0YWxvZwogICAvUGFnZXMgMSAwIFIKPj4KZW5kb2JqCnhyZWYKMCAxNAowMDAwMDAwMDAwIDY1NTM1IGYgCjAwMDAwMDM4MzYgMDAwMDAgbiAKMDAwMDAwMDI0MyAwMDAwMCBuIAowMDAwMDAwMDE1IDAwMDAwIG4gCjAwMDAwMDAyMjEgMDAwMDAgbiAKMDAwMDAwMzU0MiAwMDAwMCBuIAowMDAwMDAwMzUyIDAwMDAwIG4gCjAwMDAwMDA1ODAgMDAwMDAgbiAKMDAwMDAwMjkxMCAwMDAwMCBuIAowMDAwMDAyOTMzIDAwMDAwIG4gCjAwMDAwMDMyNDEgMDAwMDAgbiAKMDAwMDAwMzI2NCAwMDAwMCBuIAowMDAwMDAzOTAxIDAwMDAwIG4gCjAwMDAwMDQwMzEgMDAwMDAgbiAKdHJhaWxlcgo8PCAvU2l6ZSAxNAogICAvUm9vdCAxMyAwIFIKICAgL0luZm8gMTIgMCBSCj4+CnN0YXJ0eHJlZgo0MDg0CiUlRU9GCg=="
  }
}
"""
